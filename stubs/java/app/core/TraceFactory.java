package app.core;

import android.content.Context;

// Stand-in for the Google Mobile Ads SDK's trace span factory (not served; not rebuilt).
public final class TraceFactory {
    private TraceFactory() {
    }

    public static TraceSpan create(Context context, Object key, int format, Object request) {
        throw UnbuiltFactory.unbuilt(TraceFactory.class);
    }
}
