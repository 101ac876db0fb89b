package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): SignalSpec.
public class SignalSpec {
    public Object value;
    public SignalSpec(int a0) {
    }
}
