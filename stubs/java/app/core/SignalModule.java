package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): SignalModule.
public class SignalModule {
    public SignalModule(SignalSpec a0) {
    }
}
