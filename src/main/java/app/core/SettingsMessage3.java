package app.core;

public final class SettingsMessage3 extends GeneratedMessage {
    private static final SettingsMessage3 DEFAULT_INSTANCE;

    private int flags;
    private int count;
    private long timestamp;
    private ByteReader state = ByteReader.EMPTY;

    public SettingsMessage3() {
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedMessage args) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] info = {"", "", FieldVerifier.INSTANCE, "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
            }
            case 3:
                return new SettingsMessage3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return null;
            default:
                return null;
        }
    }

    static {
        SettingsMessage3 instance = new SettingsMessage3();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(SettingsMessage3.class, instance);
    }
}
