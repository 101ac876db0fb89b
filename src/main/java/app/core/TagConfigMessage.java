/*
 * Protobuf lite message with an int status and a SettingsMessage2 config, backed by one shared
 * default instance that is registered when the class loads. Builders and parsing both start from
 * that instance, and dynamicMethod answers the protobuf runtime's requests for it. Fields change
 * only through static helpers that take the target instance.
 */
package app.core;

import com.google.protobuf.ByteString;

import com.google.protobuf.ExtensionRegistryLite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class TagConfigMessage extends GeneratedMessageLite {

    private static final TagConfigMessage DEFAULT_INSTANCE = new TagConfigMessage();

    private int status_;

    private SettingsMessage2 config_;

    static {
        // Registering here lets the protobuf runtime find DEFAULT_INSTANCE by class before any
        // builder or parse call.
        GeneratedMessageLite.registerDefaultInstance(
                TagConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ForwardingWrapper newBuilder() {
        return (ForwardingWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setConfig(TagConfigMessage instance, SettingsMessage2 value) {
        // getClass() throws NullPointerException on null, so config_ can be null only while it has
        // never been set.
        value.getClass();  // null check
        instance.config_ = value;
    }

    public static void clearStatus(TagConfigMessage instance) {

        instance.status_ = 0;
    }

    public static TagConfigMessage parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return
                (TagConfigMessage)
                        GeneratedMessageLite.parseFrom(
                                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg, Object extra) {
        // Shifting by one makes case 1 match the first MethodToInvoke constant; operations not
        // listed return null.
        int method = operation.ordinal() + 1;
        switch (method) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return new TagConfigMessage();
            case 5:
                return new ForwardingWrapper(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getStatus() {
        return status_;
    }

    public final SettingsMessage2 getConfig() {
        // Never returns null: an unset config reads as the SettingsMessage2 default instance.
        return config_ == null ? SettingsMessage2.getDefaultInstance() : config_;
    }

}
