/*
 * Protocol-buffers lite message with four fields. Presence bits are kept in bitField: mode is bit
 * 1, name bit 2 and payload bit 8. Static setters write a field and set its bit. dynamicMethod
 * answers the lite runtime's requests by MethodToInvoke ordinal: the memoized-initialized flag,
 * the message schema, a new instance, a new builder or the default instance.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage4 extends GeneratedMessageLite {
    private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();
    private int bitField;
    private int mode;
    private SettingsPayload payload;
    private String name = "";
    private String label = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage4.class, DEFAULT_INSTANCE);
    }

    public static void setName(SettingsMessage4 h, String name) {
        // getClass() throws NullPointerException for a null name before any state changes.
        name.getClass();
        h.bitField |= 2;
        h.name = name;
    }

    public static void setPayload(SettingsMessage4 h, SettingsPayload payload) {
        // No null check is made, and the presence bit is set either way.
        h.payload = payload;
        h.bitField |= 8;
    }

    public static ForwardingWrapper newBuilder() {
        return (ForwardingWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setStatusActive(SettingsMessage4 h) {
        h.mode = 1;
        h.bitField |= 1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object gMessage, Object extra) {
        // Adding one and then subtracting one leaves the switch keyed on the ordinal.
        int i = method.ordinal() + 1;
        switch (i - 1) {
            case 0:
                // Always reports the message as initialized.
                return (byte) 1;
            case 1:
            default:
                // The set-memoized request and the parser request fall here and get null.
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeVerifier.INSTANCE, "", "", ""});
            case 3:
                return new SettingsMessage4();
            case 4:
                return new ForwardingWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
