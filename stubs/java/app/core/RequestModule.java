package app.core;

// Stand-in for a Google Mobile Ads SDK request module (not served).
public final class RequestModule {
    public final Object value;
    public final int kind;

    public RequestModule(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
