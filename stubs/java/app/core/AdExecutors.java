package app.core;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Stand-in for the Google Mobile Ads SDK's executors (not served): a direct executor, and serial
// executors over a direct and a background thread pool.
public final class AdExecutors {
    public static final Executor direct = MoreExecutors.directExecutor();
    public static final Executor background = Executors.newCachedThreadPool();
    public static final SerialExecutor DIRECT = new SerialExecutor(direct);
    public static final SerialExecutor BACKGROUND = new SerialExecutor(background);

    private AdExecutors() {}
}
