package app.core;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Collection;

// Stand-in for Guava's CombinedFuture as copied into the Google Mobile Ads SDK (package-private in
// Guava): when every input future is done it runs its task.
public class CombinedTask extends AbstractFuture implements ListenableTask {
    public final Collection futures;
    public final boolean allMustSucceed;
    public final boolean collectsValues;
    public CallableStep task;

    public CombinedTask(Collection futures, boolean allMustSucceed, boolean collectsValues) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    public void init() {
        Futures.whenAllComplete(futures).run(task, MoreExecutors.directExecutor());
    }

    public boolean complete(Object value) {
        return set(value);
    }

    public boolean fail(Throwable throwable) {
        return setException(throwable);
    }
}
