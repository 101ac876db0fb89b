package app.core;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.Collection;

// Stand-in for Guava's CombinedFuture as copied into the Google Mobile Ads SDK (package-private in
// Guava): when every input future is done it runs its task.
public class CombinedFuture extends AbstractFuture {
    public final Collection futures;
    public final boolean allMustSucceed;
    public final boolean collectsValues;
    public Runnable task;

    public CombinedFuture(Collection futures, boolean allMustSucceed, boolean collectsValues) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    public void init() {
        com.google.common.util.concurrent.Futures.whenAllComplete(futures).run(task, AdExecutors.direct);
    }

    public boolean complete(Object value) {
        return set(value);
    }

    public boolean fail(Throwable throwable) {
        return setException(throwable);
    }
}
