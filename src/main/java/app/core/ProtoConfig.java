/*
 * Defines a protobuf-lite message holding one optional ConfigMessage. Parsing and builders go
 * through the registered default instance. dynamicMethod answers the runtime's requests by
 * MethodToInvoke ordinal. Reads of an unset config return ConfigMessage's default instance instead
 * of null.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf message wrapping an optional config submessage.
 */
public final class ProtoConfig extends GeneratedMessageLite {
    /**
     * Registered in the static block so the protobuf runtime can find this type's default instance
     * when parsing or building.
     */
    private static final ProtoConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoConfig();
        GeneratedMessageLite.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    private ConfigMessage config;

    public static ProtoConfig parseFrom(ByteString input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (ProtoConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static ExtensionWrapper newBuilder() {
        return (ExtensionWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg, Object extra) {
        int method = operation.ordinal() + 1;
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
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
        } else {
            return (byte) 1;
        }
    }

    /**
     * Stores arg as given with no null check. A null here makes getConfig fall back to the default
     * instance.
     */
    public static void setConfig(ProtoConfig obj, ConfigMessage arg) {
        obj.config = arg;
    }

    public final ConfigMessage getConfig() {
        ConfigMessage r = this.config;
        return r == null ? ConfigMessage.getDefaultInstance() : r;
    }
}
