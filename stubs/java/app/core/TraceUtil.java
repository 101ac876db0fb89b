package app.core;

// Stand-in for the Google Mobile Ads SDK's future tracing helper (not served; tracing is off).
public final class TraceUtil {
    private TraceUtil() {}

    public static void trace(Object future, Tracer tracer, TraceSpan span, boolean flag) {
        throw UnbuiltFactory.unbuilt(new TraceUtil());
    }
}
