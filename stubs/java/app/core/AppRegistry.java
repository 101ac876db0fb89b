package app.core;

/** Stand-in for the SDK's flag registry of the ads SDK (not rebuilt). */
public final class AppRegistry {
    public static final AppRegistry INSTANCE = new AppRegistry();
    public static final AppRegistry instance = INSTANCE;
    public static final FlagReader flags = new FlagReader();
}
