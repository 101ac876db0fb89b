/*
 * Defines a protobuf-lite message with a label and an optional DetailsMessage. Instances are
 * parsed through the registered default instance, and dynamicMethod serves the runtime by
 * MethodToInvoke ordinal. hasDetails reports presence by a null check on details.
 */
package app.core;

import com.google.protobuf.ExtensionRegistryLite;

import com.google.protobuf.ByteString;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Message with a label and optional details.
 */
public final class SettingsMessage2 extends GeneratedMessageLite {
    /**
     * Registered at class load so parseFrom and the runtime can find this type by its class.
     */
    private static final SettingsMessage2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SettingsMessage2();
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    private DetailsMessage details;
    private String label = "";

    public static SettingsMessage2 parseFrom(ByteString input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (SettingsMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object extra) {
        int methodToExecute = method.ordinal() + 1;
        int v = methodToExecute - 1;
        if (v != 0) {
            if (v != 2) {
                if (v != 3) {
                    if (v == 4) {
                        return new SettingsBuilder(DEFAULT_INSTANCE);
                    }
                    if (v != 5) return null;
                    return DEFAULT_INSTANCE;
                }
                return new SettingsMessage2();
            }
            Object[] objArr = {"", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Presence is tracked by reference, so a details message that was set but is empty still
     * counts as present.
     */
    public final boolean hasDetails() {
        return this.details != null;
    }
}
