/*
 * A protobuf lite message with two bytes fields, label and status, both starting empty. The static
 * setters write a field and set its presence bit in bitField0: bit 1 for label, bit 2 for status.
 * newBuilder returns a builder made from the shared default instance, which the static block
 * creates and registers once when the class loads.
 */
package app.core;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage4 extends GeneratedMessageLite {
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private int bitField0;
    private ByteString label = ByteString.EMPTY;
    /**
     * Starts at 2; the default branch of dynamicMethod stores 0 for a null argument and 1
     * otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private ByteString status = ByteString.EMPTY;

    // Operation 1 returns the memoized flag, 3 the schema info, 4 a new instance, 5 a builder,
    // 6 the default instance; any other operation stores the flag and returns null.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unused) {
        // Adding one and then subtracting one leaves the ordinal unchanged, so case 0 is the first
        // operation.
        int i = method.ordinal() + 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigMessage4();
            case 4:
                // newBuilder casts createBuilder's result to ForwardingWrapper, so this branch
                // must keep returning that type.
                return new ForwardingWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                if (message == null) {
                    this.memoizedIsInitialized = 0;
                } else {
                    this.memoizedIsInitialized = 1;
                }
                return null;
        }
    }

    static {
        ConfigMessage4 googleAdConfigFactoryConfigBuilder = new ConfigMessage4();
        DEFAULT_INSTANCE = googleAdConfigFactoryConfigBuilder;
        // Registration lets the protobuf runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage4.class, googleAdConfigFactoryConfigBuilder);
    }

    public static void setLabel(ConfigMessage4 adConfig, ByteString value) {
        // Setting label twice keeps the bit set and replaces the value.
        adConfig.bitField0 |= 1;
        adConfig.label = value;
    }

    public static void setStatus(ConfigMessage4 adConfig, ByteString value) {
        adConfig.bitField0 |= 2;
        adConfig.status = value;
    }

    public static ForwardingWrapper newBuilder() {
        return (ForwardingWrapper) DEFAULT_INSTANCE.createBuilder();
    }
}
