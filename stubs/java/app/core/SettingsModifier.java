package app.core;

// Stand-in for Firebase measurement's modifier of a config message builder (not served).
public interface SettingsModifier {
    void apply(ConfigBuilder configBuilder);
}
