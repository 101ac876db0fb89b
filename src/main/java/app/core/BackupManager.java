package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Keeps a copy of the signed preferences (unlock flags and the other stored values) in a
 * JSON file in the app's private files, written a short while after the last change, so
 * RestoreTask can bring back values the preferences lost. A restore signs each value again
 * (BackupRestoreTask).
 */
public final class BackupManager {
    public static final String BACKUP_FILE = "prefs_backup.json";
    private static final long DELAY_MS = 2000L;

    public static volatile Context appContext;
    private static ScheduledExecutorService executor;
    private static ScheduledFuture<?> pending;

    public static synchronized void init(Context context) {
        if (appContext == null) appContext = context.getApplicationContext();
        BackupFilter.prefsSource = appContext;
        if (executor == null) executor = Executors.newSingleThreadScheduledExecutor(new WorkerThreadFactory(0));
    }

    /**
     * Restarts the wait, so a burst of writes ends in one backup.
     */
    public static synchronized void scheduleDelayed() {
        if (executor == null) return;
        if (pending != null) pending.cancel(false);
        pending = executor.schedule(BackupManager::backupNow, DELAY_MS, TimeUnit.MILLISECONDS);
    }

    /**
     * Called when a screen is left: a backup still waiting is written now instead of after the
     * wait.
     */
    public static synchronized void cancelDelayed() {
        if (pending != null && pending.cancel(false)) executor.execute(BackupManager::backupNow);
        pending = null;
    }

    /**
     * Plain values only, of the size a restore accepts.
     */
    public static boolean shouldBackup(Object value, String key) {
        if (key == null || key.isEmpty()) return false;
        if (!(value instanceof String || value instanceof Boolean || value instanceof Number)) return false;
        return value.toString().length() <= 4096;
    }

    public static File getBackupFile(Context context) {
        return new File(context.getFilesDir(), BACKUP_FILE);
    }

    static void backupNow() {
        Context context = appContext;
        if (context == null) return;
        try {
            SharedPreferences prefs = Invoker.getEncryptedPrefs(context);
            JSONObject json = new JSONObject();
            for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
                if (shouldBackup(e.getValue(), e.getKey())) json.put(e.getKey(), e.getValue());
            }
            File file = getBackupFile(context);
            File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
                out.getFD().sync();
            }
            if (!tmp.renameTo(file)) {
                file.delete();
                tmp.renameTo(file);
            }
        } catch (Exception ignored) {
        }
    }
}
