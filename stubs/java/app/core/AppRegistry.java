package app.core;

/** Stand-in for the ads SDK's flag registry (not rebuilt). */
public final class AppRegistry {
    public static final AppRegistry INSTANCE = new AppRegistry();
    public static final AppRegistry instance = INSTANCE;
    public static final FlagReader flags = new FlagReader();
    public final FlagReader settings = flags;
    public static final FlagReader configStore = flags;
    public static final AppRegistry repository = INSTANCE;
    // The app module the SDK reads its config from; it is not rebuilt, so it stays null.
    public static AppModule module;
    public final FlagReader helper = flags;
    public final ExperimentRegistry experiments = new ExperimentRegistry();
}
