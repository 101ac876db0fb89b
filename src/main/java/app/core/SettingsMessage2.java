package app.core;

/**
 * Message with a label and optional details.
 */
public final class SettingsMessage2 extends LiteMessage {
    private static final SettingsMessage2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SettingsMessage2();
        LiteMessage.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    private DetailsMessage details;
    private String label = "";

    public static SettingsMessage2 parseFrom(ByteReader input, ExtensionLookup registry) {
        return (SettingsMessage2) LiteMessage.parsePartialFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int methodToExecute, LiteMessage arg1) {
        int v = methodToExecute - 1;
        if (v != 0) {
            if (v != 2) {
                if (v != 3) {
                    if (v == 4) {
                        return new SettingsBuilder(DEFAULT_INSTANCE);
                    }
                    if (v != 5) return null;
                    return DEFAULT_INSTANCE;
                }
                return new SettingsMessage2();
            }
            Object[] objArr = {"", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasDetails() {
        return this.details != null;
    }
}
