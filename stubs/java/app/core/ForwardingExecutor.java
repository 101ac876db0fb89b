package app.core;

import java.util.concurrent.ExecutorService;

/** Stand-in for Guava's listening decorator of an ExecutorService: its delegate and shutdown. */
public interface ForwardingExecutor extends ExecutorService {
    ExecutorService delegate();
}
