package app.core;

// Stand-in for the Google Mobile Ads SDK's handler of a native ad load result (not served).
public final class LoadResultHandler {
    public final Object owner;
    public final NativeAdCallback callback;
    public final TraceRecorder recorder;
    public final Object span;
    public final RequestComponent component;
    public final int kind;
    public final boolean flag;

    public LoadResultHandler(Object owner, NativeAdCallback callback, TraceRecorder recorder, Object span,
            RequestComponent component, int kind, boolean flag) {
        this.owner = owner;
        this.callback = callback;
        this.recorder = recorder;
        this.span = span;
        this.component = component;
        this.kind = kind;
        this.flag = flag;
    }
}
