package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AppModule.
public class AppModule {
    public Object accountTask;
    public Object analyticsProvider;
    public Object applicationContext;
    public Object authTask;
    public Object backgroundTask;
    public Object cacheProvider;
    public Object cleanupTask;
    public Object clockProvider;
    public Object config;
    public Object configTask;
    public Object crashFilterProvider;
    public Object deviceTask;
    public Object downloadTask;
    public Object eventTask;
    public Object featureFlags;
    public Object historyTask;
    public Object initTask;
    public Object localeProvider;
    public Object locationTask;
    public Object loggingTask;
    public Object mediaTask;
    public Object messageTask;
    public Object metricsTask;
    public Object moduleBinding;
    public Object networkProvider;
    public Object notificationTask;
    public Object permissionTask;
    public Object preferencesTask;
    public Object remoteProvider;
    public Object reportTask;
    public Object searchTask;
    public Object sessionTask;
    public Object settings;
    public Object shareTask;
    public Object startupTask;
    public Object storageTask;
    public Object syncTask;
    public Object trackerBinding;
    public Object uiTask;
    public Object updateTask;
    public Object uploadTask;
    public Object versionNameProvider;
}
