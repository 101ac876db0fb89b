package app.core;

// Stand-in for Guava's InterruptibleTask (package-private in Guava): runs its task once unless its
// future is already done, then hands the future the result or the failure (Guava's interrupt
// bookkeeping is not rebuilt).
public abstract class AbstractTask implements Runnable {
    public abstract Object runTask() throws Exception;

    public abstract void set(Object result);

    public abstract void setException(Throwable throwable);

    public abstract boolean isDone();

    public abstract String pendingToString();

    @Override
    public final void run() {
        if (isDone()) {
            return;
        }
        Object result;
        try {
            result = runTask();
        } catch (Throwable t) {
            setException(t);
            return;
        }
        set(result);
    }

    @Override
    public final String toString() {
        return (isDone() ? "running=[DONE], " : "running=[RUNNING ON null], ") + pendingToString();
    }
}
