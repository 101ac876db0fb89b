package app.core;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for the Google Mobile Ads SDK's cache state (not served).
public class GcacheState {
    public static final AtomicInteger counter = new AtomicInteger();
    public Context context;
    public RequestMetadata metadata;
}
