package app.core;

// Stand-in for the Google Mobile Ads SDK's event that clears an ad card (not served).
public final class ClearEvent {
    public final Object payload;
    public final int kind;

    public ClearEvent(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }
}
