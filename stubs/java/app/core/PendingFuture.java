package app.core;

import com.google.common.util.concurrent.AbstractFuture;

// Stand-in for Guava's AbstractFuture as the copied code names it (the copied AtomicHelper works on
// it).
public abstract class PendingFuture extends AbstractFuture<Object> implements FutureResult {
}
