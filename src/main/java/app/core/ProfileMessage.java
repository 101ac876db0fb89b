package app.core;

public final class ProfileMessage extends GeneratedMessage {
    private static final ProfileMessage DEFAULT_INSTANCE;

    private int flags;
    private int version;
    private int count;
    private String name = "";
    private ValueList entries = ValueArrayList.EMPTY;
    private ElementList tags = ElementArrayList.EMPTY;
    private ByteReader mode = ByteReader.EMPTY;

    public ProfileMessage() {
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedMessage args) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] info = {"", "", "", "", "", "", ProfileEntry.class, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
            }
            case 3:
                return new ProfileMessage();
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
        ProfileMessage instance = new ProfileMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ProfileMessage.class, instance);
    }
}
