package app.core;

public final class MessageWrapper extends BuilderBase {
    public MessageWrapper(GeneratedMessage protoBase) {
        super(protoBase);
    }
}
