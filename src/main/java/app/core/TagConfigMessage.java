package app.core;

public final class TagConfigMessage extends LiteMessage {

    private static final TagConfigMessage DEFAULT_INSTANCE = new TagConfigMessage();

    private int status_;

    private SettingsMessage2 config_;

    static {
        LiteMessage.registerDefaultInstance(
                TagConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static TagConfigBuilder newBuilder() {
        return (TagConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setConfig(TagConfigMessage instance, SettingsMessage2 value) {
        value.getClass();  // null check
        instance.config_ = value;
    }

    public static void clearStatus(TagConfigMessage instance) {

        instance.status_ = 0;
    }

    public static TagConfigMessage parseFrom(
            ByteInput data, ExtensionLookup extensionRegistry) {
        return
                (TagConfigMessage)
                        LiteMessage.parseMessage(
                                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return new TagConfigMessage();
            case 5:
                return new TagConfigBuilder(DEFAULT_INSTANCE);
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
        return config_ == null ? SettingsMessage2.getDefaultInstance() : config_;
    }

}
