package app.core;

/**
 * Protobuf-lite message with a string field and a bytes field.
 */
public final class SettingsMessage extends GeneratedMessage {

    private static final SettingsMessage defaultInstance = new SettingsMessage();

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    public SettingsMessage() {
        this.description = "";
        this.kind = ByteReader.EMPTY;
    }

    private int bitField0_;

    private String description;

    private ByteReader kind;

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] arr_object = {"", "", ""};
                SettingsMessage myType = defaultInstance;
                return new RawMessageInfo(myType, "", arr_object);
            case 3:
                return new SettingsMessage();
            case 4:
                return new Builder(defaultInstance);
            case 5:
                break;
            default:
                return null;
        }
        return defaultInstance;
    }
}
