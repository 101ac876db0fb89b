package app.core;

import java.util.ArrayList;

// Stand-in for Tink's Keyset protobuf message (not served): the ids of its keys and the primary id.
public final class KeysetProto extends GeneratedMessage {
    private static final KeysetProto DEFAULT_INSTANCE = new KeysetProto();

    static {
        GeneratedMessage.registerDefaultInstance(KeysetProto.class, DEFAULT_INSTANCE);
    }

    public final ArrayList keyIds = new ArrayList();
    public int primaryKeyId;

    public static KeysetProto parseFrom(byte[] data, ProtoRegistry registry) throws ProtoParseException {
        return (KeysetProto) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    public static KeysetBuilderProto newBuilder() {
        return (KeysetBuilderProto) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public int getKeyCount() {
        return keyIds.size();
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new KeysetProto();
            case NEW_BUILDER:
                return new KeysetBuilderProto(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
