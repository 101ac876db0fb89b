package app.core;

public final class WrappedBuilder extends MessageBuilder {
    public WrappedBuilder(GeneratedMessage protoMessage) {
        super(protoMessage);
    }
}
