package app.core;

// Stand-in for the wrapped primitive that Tink's wrapper makes (internal): it keeps the primitive
// set it wraps.
public final class LoggingImpl implements LoggingApi {
    public final MultiHolder primitives;

    public LoggingImpl(MultiHolder primitives) {
        this.primitives = primitives;
    }
}
