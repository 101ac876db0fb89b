package app.core;

// Stand-in for the Google Mobile Ads SDK's spec of one signal (not served): its kind and value.
public final class SignalSpec {
    public final int kind;
    public Object value;

    public SignalSpec(int kind) {
        this.kind = kind;
    }
}
