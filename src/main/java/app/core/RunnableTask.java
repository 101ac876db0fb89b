/*
 * Future that is also a Runnable: running it runs the wrapped task on the caller's thread. A
 * RuntimeException or Error from the task is first recorded on the future with setException, then
 * rethrown to whoever called run. pendingToString describes the wrapped task.
 */
package app.core;

import com.google.common.util.concurrent.AbstractFuture;

public final class RunnableTask extends AbstractFuture implements Runnable {
    public final Runnable task;

    public RunnableTask(Runnable task) {
        // Rejects a null task at construction with NullPointerException.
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
                setException(failure);
                // The same throwable is thrown again after it is recorded, so the thread running
                // this still sees the failure.
                throw failure;
            }
        } catch (Throwable throwable) {
            // rethrow uses an unchecked generic cast, so it can throw any Throwable without
            // declaring it. The exception that arrives is rethrown unchanged, not wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public final String pendingToString() {
        // The description is "task=[" plus the task's toString plus "]".
        return SharedUtils.concatThree("task=[", task.toString(), "]");
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
