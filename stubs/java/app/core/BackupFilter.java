package app.core;

// Stand-in for an unattributed library's backup filter (not served): the preferences it reads and
// which values it backs up; its rule is the library's own.
public final class BackupFilter {
    public static Object prefsSource;

    public static boolean shouldBackup(Object value, String key) {
        throw new UnsupportedOperationException("BackupFilter: the library is not rebuilt");
    }
}
