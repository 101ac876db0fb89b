package app.core;

/**
 * Protobuf message wrapping an optional config submessage.
 */
public final class ProtoConfig extends LiteMessage {
    private static final ProtoConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoConfig();
        LiteMessage.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    private ConfigMessage config;

    public static ProtoConfig parseFrom(ByteReader input, ExtensionLookup registry) {
        return (ProtoConfig) LiteMessage.parsePartialFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static ExtensionWrapper newBuilder() {
        return (ExtensionWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatchMethod(int method, LiteMessage arg) {
        int v = method - 1;
        if (v != 0) {
            if (v != 2) {
                if (v != 3) {
                    if (v == 4) return new ExtensionWrapper(DEFAULT_INSTANCE);
                    if (v != 5) return null;
                    return DEFAULT_INSTANCE;
                }
                return new ProtoConfig();
            } else {
                Object[] objArr = {""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
        } else {
            return (byte) 1;
        }
    }

    public static void setConfig(ProtoConfig obj, ConfigMessage arg) {
        obj.config = arg;
    }

    public final ConfigMessage getConfig() {
        ConfigMessage r = this.config;
        return r == null ? ConfigMessage.getDefaultInstance() : r;
    }
}
