package app.core;

public final class WrapperHandle extends ProtoWrapperBase {
    public WrapperHandle(GeneratedMessage base) {
        super(base);
    }
}
