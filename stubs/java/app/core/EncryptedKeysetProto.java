package app.core;

// Stand-in for Tink's EncryptedKeyset protobuf message (not served).
public final class EncryptedKeysetProto extends GeneratedMessage {
    private static final EncryptedKeysetProto DEFAULT_INSTANCE = new EncryptedKeysetProto();

    static {
        GeneratedMessage.registerDefaultInstance(EncryptedKeysetProto.class, DEFAULT_INSTANCE);
    }

    private ArrayByteString encryptedKeyset;
    private KeysetInfo keysetInfo;

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void setEncryptedKeyset(EncryptedKeysetProto message, ArrayByteString value) {
        message.encryptedKeyset = value;
    }

    public static void setKeysetInfo(EncryptedKeysetProto message, KeysetInfo value) {
        message.keysetInfo = value;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new EncryptedKeysetProto();
            case NEW_BUILDER:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
