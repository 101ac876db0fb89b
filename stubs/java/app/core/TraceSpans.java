package app.core;

import android.content.Context;

// Stand-in for the Google Mobile Ads SDK's factory of trace spans (not served).
public final class TraceSpans {
    private TraceSpans() {}

    public static TraceSpan create(Context context, int kind) {
        return new TraceSpan(kind);
    }
}
