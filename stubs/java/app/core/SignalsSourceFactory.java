package app.core;

// Stand-in for the Google Mobile Ads SDK's factory of signal sources (not served).
public final class SignalsSourceFactory {
    public final int kind;

    public SignalsSourceFactory(int kind) {
        this.kind = kind;
    }
}
