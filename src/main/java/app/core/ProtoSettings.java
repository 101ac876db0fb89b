package app.core;

public final class ProtoSettings extends GeneratedMessage {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private ByteReader rawBytes;
    private int status;
    private PayloadMessage payload;

    static {
        DEFAULT_INSTANCE = new ProtoSettings();
        GeneratedMessage.registerDefaultInstance(ProtoSettings.class, ProtoSettings.DEFAULT_INSTANCE);
    }

    public ProtoSettings() {
        super();
        this.rawBytes = ByteReader.EMPTY;
    }

    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder)ProtoSettings.DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void setPayload(ProtoSettings ps, PayloadMessage payload) {
        payload.getClass();
        ps.payload = payload;
    }

    public static void setRawBytes(ProtoSettings ps, ArrayByteString bytes) {
        ps.rawBytes = bytes;
    }

    public static void clearStatus(ProtoSettings ps) {
        ps.status = 0;
    }

    public static ProtoSettings getDefaultInstance() {
        return ProtoSettings.DEFAULT_INSTANCE;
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
                Object[] ops = new Object[3];
                ops[0] = "";
                ops[1] = "";
                ops[2] = "";
                return new RawMessageInfo(ProtoSettings.DEFAULT_INSTANCE, "", ops);
            }
            case 3: {
                return new ProtoSettings();
            }
            case 4: {
                return new ProtoSettingsBuilder(ProtoSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoSettings.DEFAULT_INSTANCE;
            }
        }

        return null;
    }

    public final ByteReader getRawBytes() {
        return this.rawBytes;
    }

    public final int getStatus() {
        return this.status;
    }

    public final PayloadMessage getPayload() {
        PayloadMessage current = this.payload;
        return current == null ? PayloadMessage.getDefaultInstance() : current;
    }
}
