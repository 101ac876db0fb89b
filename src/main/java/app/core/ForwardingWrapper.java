package app.core;

/**
 * Adds nothing to MessageBuilder; construction goes straight through.
 */
public final class ForwardingWrapper extends MessageBuilder {
    public ForwardingWrapper(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
