package app.core;

public final class MessageWrapper extends BuilderBase {
    public MessageWrapper(ProtoBase protoBase) {
        super(protoBase);
    }
}
