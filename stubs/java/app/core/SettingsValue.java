package app.core;

// Stand-in for a generated protobuf-lite message that SettingsMessage5 holds and that is not in this tree: only
// its default instance is used.
public final class SettingsValue {
    private static final SettingsValue DEFAULT_INSTANCE = new SettingsValue();

    public static SettingsValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
