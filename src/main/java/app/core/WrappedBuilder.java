package app.core;

public final class WrappedBuilder extends MessageBuilder {
    public WrappedBuilder(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
