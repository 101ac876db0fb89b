package app.core;

import java.util.concurrent.Executor;

// Stand-in for an unattributed library interface (not served): the executor a RegistryConfig runs on.
public interface SerialTaskExecutor extends Executor {
}
