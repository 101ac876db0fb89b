package app.core;

/** Stand-in for the ads SDK's flag registry under another name (not rebuilt). */
public final class ConfigRegistry {
    public static final AppRegistry instance = AppRegistry.INSTANCE;

    private ConfigRegistry() {}
}
