package app.core;

// Stand-in for where LazyTask (kind 0) takes the preferences it reads: the context whose wallet
// preferences Invoker.resolve hands back (BackupManager.init sets it).
public final class BackupFilter {
    public static Object prefsSource;
}
