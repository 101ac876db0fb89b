package app.core;

import javax.inject.Provider;

/**
 * Stand-in for the ads SDK's app module: the bindings its component graph reads (the ads service
 * is not rebuilt, so they stay null).
 */
public class AppModule {
    public Provider accountTask;
    public Provider analyticsProvider;
    public Provider applicationContext;
    public Provider authTask;
    public Provider backgroundTask;
    public Provider cacheProvider;
    public Provider cleanupTask;
    public Provider clockProvider;
    public AppConfig config;
    public Provider configTask;
    public Provider crashFilterProvider;
    public Provider deviceTask;
    public Provider downloadTask;
    public Provider eventTask;
    public Provider featureFlags;
    public Provider historyTask;
    public Provider initTask;
    public Provider localeProvider;
    public Provider locationTask;
    public Provider loggingTask;
    public Provider mediaTask;
    public Provider messageTask;
    public Provider metricsTask;
    public Provider moduleBinding;
    public Provider networkProvider;
    public Provider notificationTask;
    public Provider permissionTask;
    public Provider preferencesTask;
    public Provider remoteProvider;
    public Provider reportTask;
    public Provider searchTask;
    public Provider sessionTask;
    public ModuleSettingsHolder settings;
    public Provider shareTask;
    public Provider startupTask;
    public Provider storageTask;
    public Provider syncTask;
    public Provider trackerBinding;
    public Provider uiTask;
    public Provider updateTask;
    public Provider uploadTask;
    public Provider versionNameProvider;

    /** The module's registered listeners and report store. */
    public static final class ModuleSettingsHolder {
        public Object listeners;
        public Object reportStore;
    }
}
