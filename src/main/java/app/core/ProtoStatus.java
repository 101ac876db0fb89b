package app.core;

public final class ProtoStatus extends GeneratedMessage {
    private static final ProtoStatus DEFAULT_INSTANCE;
    private ByteReader rawBytes;
    private int status;

    public ProtoStatus() {
        super();
        this.rawBytes = ByteReader.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new ProtoStatus();
        GeneratedMessage.registerDefaultInstance(ProtoStatus.class, ProtoStatus.DEFAULT_INSTANCE);
    }


    public static ProtoStatusBuilder newBuilder() {
        return (ProtoStatusBuilder)ProtoStatus.DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void setRawBytes(ProtoStatus pi, ArrayByteString bytes) {
        pi.rawBytes = bytes;
    }

    public static void clearStatus(ProtoStatus pi) {
        pi.status = 0;
    }

    public static ProtoStatus parseFrom(ByteReader data, ExtensionRegistry registry) {
        return (ProtoStatus)GeneratedMessage.parseMessage(ProtoStatus.DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object dynamicMethod(int what, GeneratedMessage message) {
        switch(what - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fields = new Object[2];
                fields[0] = "";
                fields[1] = "";
                return new RawMessageInfo(ProtoStatus.DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new ProtoStatus();
            }
            case 4: {
                return new ProtoStatusBuilder(ProtoStatus.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoStatus.DEFAULT_INSTANCE;
            }
        }

        return null;
    }

    public final int getStatus() {
        return this.status;
    }

    public final ByteReader getRawBytes() {
        return this.rawBytes;
    }
}
