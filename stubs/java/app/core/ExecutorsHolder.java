package app.core;

import com.google.common.util.concurrent.ListeningExecutorService;

/** Stand-in for the SDK's holder of its background executor of the ads SDK (not rebuilt). */
public final class ExecutorsHolder {
    public static final ListeningExecutorService dispatcher = ExecutorPool.BACKGROUND;
    public static final ListeningExecutorService DEFAULT = ExecutorPool.BACKGROUND;
}
