package app.core;

/**
 * Builder for the wrapped message; adds nothing beyond ProtoBuilder.
 */
public final class SignalWrapper extends ProtoBuilder {

    public SignalWrapper(GeneratedMessage base) {
        super(base);
    }
}
