package app.core;

import java.util.concurrent.Future;

/** Stand-in for a Guava ListenableFuture a worker waits on. */
public interface ListenableTask extends Future {
}
