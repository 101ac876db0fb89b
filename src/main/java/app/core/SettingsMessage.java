/*
 * Protobuf-lite message class whose default instance is created and registered with
 * GeneratedMessageLite when the class loads, so the runtime can find it for parsing and building.
 */
package app.core;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf-lite message with a string field and a bytes field.
 */
public final class SettingsMessage extends GeneratedMessageLite {

    private static final SettingsMessage defaultInstance = new SettingsMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    public static SettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Both fields start at empty values rather than null, matching proto3 defaults.
     */
    public SettingsMessage() {
        this.description = "";
        this.kind = ByteString.EMPTY;
    }

    private int bitField0_;

    private String description;

    private ByteString kind;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object extra) {
        // Adding one and then subtracting one leaves the ordinal unchanged. Ordinal 0 reports the
        // message as initialized, 2 builds message info, 3 creates a fresh instance, 4 a builder,
        // and 5 returns the default instance; all other ordinals return null.
        int methodToInvoke = method.ordinal() + 1;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] arr_object = {"", "", ""};
                SettingsMessage myType = defaultInstance;
                return newMessageInfo(myType, "", arr_object);
            case 3:
                return new SettingsMessage();
            case 4:
                return new app.core.Builder(defaultInstance);
            case 5:
                break;
            default:
                return null;
        }
        return defaultInstance;
    }
}
