/*
 * Protobuf-lite message with an int size, a boolean active flag and two optional NestedMessage
 * fields, whose presence is tracked in bitField0_. Static setters store a value and set its bit,
 * has methods test that bit, and the message getters return the NestedMessage default when the
 * field is unset. A single registered default instance supplies builders and the dynamicMethod
 * answers.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class Settings3 extends GeneratedMessageLite {
    private static final Settings3 DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 for size, 2 for primary, 4 for secondary and 8 for active; the setters
     * only set bits and nothing here clears them. For example, setSize followed by setActive
     * leaves 9, so hasSize and hasActive are true, while hasSecondary is false since 9 & 4 is 0.
     */
    private int bitField0_;
    private int size;
    private boolean active;
    private NestedMessage primary;
    private NestedMessage secondary;


    public static void setActive(Settings3 instance, boolean value) {
        instance.bitField0_ |= 8;
        instance.active = value;
    }

    public static void setSecondary(Settings3 instance, NestedMessage value) {
        instance.secondary = value;
        instance.bitField0_ |= 4;
    }

    public static void setSize(Settings3 instance, int value) {
        instance.bitField0_ |= 1;
        instance.size = value;
    }

    public static void setPrimary(Settings3 instance, NestedMessage value) {
        instance.primary = value;
        instance.bitField0_ |= 2;
    }

    static {
        Settings3 settings3 = new Settings3();
        DEFAULT_INSTANCE = settings3;
        GeneratedMessageLite.registerDefaultInstance(Settings3.class, settings3);
    }

    public static WrapperHandle newBuilder() {
        return (WrapperHandle) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasSize() {
        return (this.bitField0_ & 1) != 0;
    }

    public final int getSize() {
        return this.size;
    }
    public final NestedMessage getSecondary() {
        NestedMessage value = this.secondary;
        // A null field yields the shared default message rather than null, so callers can read it
        // without a presence check.
        return value == null ? NestedMessage.getDefaultInstance() : value;
    }

    // Message operation selected by code: initialization flag, schema, new instance, builder or default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object unused, Object extra) {
        int i = method.ordinal() + 1;
        switch (i - 1) {
            case 0:
                // Returning 1 makes every instance report itself initialized.
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                Settings3 settings3 = DEFAULT_INSTANCE;
                return newMessageInfo(settings3, "", objArr);
            case 3:
                return new Settings3();
            case 4:
                return new WrapperHandle(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
    public final boolean hasActive() {
        return (this.bitField0_ & 8) != 0;
    }
    public final NestedMessage getPrimary() {
        NestedMessage value = this.primary;
        return value == null ? NestedMessage.getDefaultInstance() : value;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final boolean hasSecondary() {
        return (this.bitField0_ & 4) != 0;
    }
}
