package app.core;

/**
 * This only passes the message to MessageBuilder and adds no behavior.
 */
public final class SourceWrapper extends MessageBuilder {
    public SourceWrapper(GeneratedMessage protoMessage) {
        super(protoMessage);
    }
}
