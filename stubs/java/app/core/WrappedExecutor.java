package app.core;

import java.util.concurrent.ExecutorService;

/** Stand-in for a library's ExecutorService subtype whose close() R8 desugared into CompatUtils. */
public interface WrappedExecutor extends ExecutorService {
}
