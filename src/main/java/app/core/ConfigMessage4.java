package app.core;

public final class ConfigMessage4 extends GeneratedMessage {
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private int bitField0;
    private ByteReader label = ByteReader.EMPTY;
    private byte memoizedIsInitialized = 2;
    private ByteReader status = ByteReader.EMPTY;

    // Operation 1 returns the memoized flag, 3 the schema info, 4 a new instance, 5 a builder,
    // 6 the default instance; any other operation stores the flag and returns null.
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigMessage4();
            case 4:
                return new ConfigMessage4Builder(DEFAULT_INSTANCE);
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
        GeneratedMessage.registerDefaultInstance(ConfigMessage4.class, googleAdConfigFactoryConfigBuilder);
    }

    public static void setLabel(ConfigMessage4 adConfig, ArrayByteString value) {
        adConfig.bitField0 |= 1;
        adConfig.label = value;
    }

    public static void setStatus(ConfigMessage4 adConfig, ArrayByteString value) {
        adConfig.bitField0 |= 2;
        adConfig.status = value;
    }

    public static ConfigMessage4Builder newBuilder() {
        return (ConfigMessage4Builder) DEFAULT_INSTANCE.newBuilderInstance();
    }
}
