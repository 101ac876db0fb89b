/*
 * A protobuf-lite message with three optional fields, enabled, count and visible, whose presence
 * is tracked as bits in bitField0. The static block creates and registers one default instance.
 * dynamicMethod produces builders and new instances from it.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class Settings2 extends GeneratedMessageLite {
    private static final Settings2 DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private int count;
    private boolean visible;

    static {
        Settings2 instance = new Settings2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Settings2.class, instance);
    }

    public static void setEnabled(Settings2 message, boolean enabled) {
        // Bit 1 marks enabled as set, so setting enabled and then count leaves bitField0 at 5.
        message.bitField0 |= 1;
        message.enabled = enabled;
    }

    public static void setVisible(Settings2 message, boolean visible) {
        message.bitField0 |= 2;
        message.visible = visible;
    }

    public static void setCount(Settings2 message, int count) {
        message.bitField0 |= 4;
        message.count = count;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object unused, Object extra) {
        // Adding one and then subtracting one cancels out, so the switch runs on the ordinal
        // itself, and any ordinal without a case returns null.
        int methodIndex = method.ordinal() + 1;
        switch (methodIndex - 1) {
            case 0:
                // Returning 1 reports the message as already initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ""};
                Settings2 settings2 = DEFAULT_INSTANCE;
                return newMessageInfo(settings2, "", objArr);
            case 3:
                return new Settings2();
            case 4:
                return new app.core.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
