package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): SignalTransforms.
public class SignalTransforms {
    public static Object onErrorFallback;
    public static Object toSignal;
}
