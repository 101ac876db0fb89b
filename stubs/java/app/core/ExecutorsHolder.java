/*
 * dispatcher, ASYNC, executor, BACKGROUND and IO all are ExecutorPool's one cached pool.
 */
package app.core;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's holder of its background executor (not rebuilt). */
public final class ExecutorsHolder {
    public static final ListeningExecutorService dispatcher = ExecutorPool.BACKGROUND;
    public static final Dispatcher2 DEFAULT = new Dispatcher2(ExecutorPool.BACKGROUND);
    public static final ListeningExecutorService ASYNC = ExecutorPool.BACKGROUND;
    public static final Dispatcher2 DIRECT = new Dispatcher2();
    public static final Executor MAIN = ExecutorPool.MAIN_THREAD;
    public static final Executor executor = ExecutorPool.BACKGROUND;
    public static final Executor BACKGROUND = ExecutorPool.BACKGROUND;
    public static final Executor IO = ExecutorPool.BACKGROUND;
}
