package app.core;

public final class RunnableTask extends FutureBase implements Runnable {
    public final Runnable task;

    public RunnableTask(Runnable task) {
        // getClass() throws NullPointerException on a null task, so the failure happens here
        // instead of later in run().
        task.getClass();
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            try {
                task.run();
                return;
            } catch (RuntimeException | Error e) {
                Throwable failure = e;
                // The failure is recorded on this future before being rethrown to the thread that
                // ran the task.
                setFailure(failure);
                throw failure;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final String describe() {
        return SharedUtils.concatThree("task=[", task.toString(), "]");
    }

    /**
     * The unchecked cast lets any Throwable escape without a throws clause. The return type exists
     * only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
