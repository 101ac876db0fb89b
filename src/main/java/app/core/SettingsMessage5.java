package app.core;

public final class SettingsMessage5 extends GeneratedMessage {
    private static final SettingsMessage5 DEFAULT_INSTANCE;
    private int bitFlags;
    private SettingsValue settings;
    private ByteReader state = ByteReader.EMPTY;

    static {
        SettingsMessage5 defaultInstance = new SettingsMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(SettingsMessage5.class, defaultInstance);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void clearBitFlags(SettingsMessage5 message) {
        message.bitFlags = 0;
    }

    public static void setSettings(SettingsMessage5 message, SettingsValue settings) {
        settings.getClass();
        message.settings = settings;
    }

    public static SettingsMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage5 parseFrom(ByteReader data, ExtensionLookup extensions) {
        return (SettingsMessage5) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, data, extensions);
    }

    public static void setState(SettingsMessage5 message, ByteArrayReader state) {
        message.state = state;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage protoMessage) {
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SettingsBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsMessage5();
            }
            return new RawMessageSpec(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public final SettingsValue getSettings() {
        SettingsValue settings = this.settings;
        return settings == null ? SettingsValue.getDefaultInstance() : settings;
    }

    public final int getBitFlags() {
        return this.bitFlags;
    }

    public final ByteReader getState() {
        return this.state;
    }
}
