package app.core;

// Stand-in for the Google Mobile Ads SDK's signal module (not served).
public final class SignalModule {
    public final SignalSpec spec;

    public SignalModule(SignalSpec spec) {
        this.spec = spec;
    }
}
