package app.core;

public final class WrapperHandle extends ProtoWrapperBase {
    public WrapperHandle(ProtoBase base) {
        super(base);
    }
}
