package app.core;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

// Stand-in for the Google Mobile Ads SDK's executors (not served).
public final class AdExecutors {
    public static final Executor direct = MoreExecutors.directExecutor();

    private AdExecutors() {}
}
