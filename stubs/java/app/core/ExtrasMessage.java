package app.core;

// Stand-in for the protobuf-lite message held as ConfigMessage's extras (not served).
public final class ExtrasMessage extends GeneratedMessage {
    private static final ExtrasMessage DEFAULT_INSTANCE = new ExtrasMessage();

    static {
        GeneratedMessage.registerDefaultInstance(ExtrasMessage.class, DEFAULT_INSTANCE);
    }

    public static ExtrasMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new ExtrasMessage();
            case NEW_BUILDER:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
