package app.core;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

// Stand-in for the Google Mobile Ads SDK's cache flags (not served): each gives its default.
public final class CacheFlags {
    public static final Supplier jsUpdateInterval = () -> TimeUnit.HOURS.toMillis(1);

    private CacheFlags() {
    }
}
