package app.core;

/** Stand-in for the ads SDK's flag registry (not rebuilt). */
public final class AppRegistry {
    public static final AppRegistry INSTANCE = new AppRegistry();
    public static final AppRegistry instance = INSTANCE;
    public static final FlagReader flags = new FlagReader();
    public static final FlagReader configStore = flags;
    public final ExperimentRegistry experiments = new ExperimentRegistry();
}
