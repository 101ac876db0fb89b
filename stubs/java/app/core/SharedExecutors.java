package app.core;

import java.util.concurrent.Executors;

// Stand-in for the Google Mobile Ads SDK's shared executors (not served).
public final class SharedExecutors {
    public static final BackgroundExecutor DEFAULT = new BackgroundExecutor(Executors.newCachedThreadPool());

    private SharedExecutors() {
    }
}
