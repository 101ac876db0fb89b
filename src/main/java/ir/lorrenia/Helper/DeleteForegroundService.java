/*
 * Runs a foreground service that deletes filesystem paths on one background thread while it shows
 * a progress notification and holds a partial wake lock. onStartCommand takes paths from the
 * "PATHS" intent extra, or from DeleteQueue when that extra is missing or empty. It drops blanks
 * and duplicates against activePaths under lock, counts each new path and submits one
 * CachedResultRunnable per path to the executor. finishService does nothing while pendingCount is
 * above zero; otherwise it releases the wake lock, leaves the foreground, posts a result
 * notification, posts a DeleteResultTask to the main thread and stops the service.
 */
package ir.lorrenia.Helper;

import app.core.BackupGate;
import app.core.ForegroundServiceStarter;
import app.core.ForegroundServiceHelper;
import app.core.CompatUtils;
import app.core.DeleteResultTask;
import app.core.CachedResultRunnable;
import app.core.DeleteQueue;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"deprecation", "TypeParameterExplicitlyExtendsObject"})
public class DeleteForegroundService extends Service {

    // Progress and result notifications use separate ids, so stopForeground(true) removes the
    // progress notification without touching the result posted afterwards.
    private static final int NOTIF_ID_PROGRESS = 1;
    private static final int NOTIF_ID_FINISHED = 2;

    // Created lazily in onStartCommand and released by finishService or onDestroy, whichever runs
    // first.
    public PowerManager.WakeLock wakeLock;
    // A single thread, so submitted deletions run one at a time in submission order.
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Object lock = new Object();
    // Paths accepted so far; a path already in the set is skipped when it is submitted again.
    public final HashSet<String> activePaths = new HashSet<>();

    // The counters are read and written under lock; onStartCommand increments totalCount and
    // pendingCount once per newly accepted path.
    public int totalCount = 0;
    public int doneCount = 0;
    public int failedCount = 0;
    public int pendingCount = 0;
    // Latest start id, passed to stopSelf(int) so the service stops only if no newer start request
    // has arrived since.
    public int startId = 0;

    // Static so other code can see whether an instance exists; it is set in onCreate and cleared
    // in onDestroy.
    public static final AtomicBoolean running = new AtomicBoolean(false);

    // Returns true as soon as the path is gone. Each round tries rm -rf, checks, falls back to
    // deleteRecursively, checks again, then sleeps attempt × 300 ms (300, 600, then 900 ms) before
    // the next of at most three rounds.
    public static boolean deletePath(String path) {
        File file = new File(path);
        int attempt = 1;
        while (attempt <= 3) {
            if (!file.exists()) {
                return true;
            }
            try {
                deleteWithShell(path);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // An interrupt during the shell call restores the interrupt flag and reports
                // failure without checking the file.
                return false;
            } catch (Exception e) {
                // Any other shell failure is discarded so the Java fallback below still runs.
                e.getMessage();
            }
            if (!file.exists()) {
                return true;
            }
            deleteRecursively(file);
            if (!file.exists()) {
                return true;
            }
            try {
                Thread.sleep(attempt * 300L);
                attempt++;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // When interrupted while waiting, the result is just whether the path has
                // disappeared by now.
                return !file.exists();
            }
        }
        return !file.exists();
    }

    // Deletes depth first, children before their parent, because File.delete cannot remove a
    // non-empty directory. Any exception ends the walk silently, and success is not reported.
    public static void deleteRecursively(File file) {
        try {
            if (file.isDirectory()) {
                File parent = file.getParentFile();
                boolean isSymlink;
                if (parent == null) {
                    isSymlink = false;
                } else {
                    // The parent is resolved canonically and then joined with the plain name. If
                    // that child's canonical form differs from its absolute form, the entry itself
                    // is a link. An entry with no parent is treated as not a link.
                    File canonicalChild = new File(parent.getCanonicalFile(), file.getName());
                    isSymlink = !canonicalChild.getCanonicalFile().equals(canonicalChild.getAbsoluteFile());
                }
                // do not follow symlinked directories
                if (!isSymlink) {
                    File[] children = file.listFiles();
                    if (children != null) {
                        for (File child : children) {
                            deleteRecursively(child);
                        }
                    }
                }
            }
            // For a symlinked directory this removes only the link, not the target's contents.
            file.delete();
        } catch (Exception ignored) {}
    }

    public static void deleteWithShell(String path) throws IOException, InterruptedException {
        // Standard error is merged into standard output, and that stream is drained so the process
        // cannot block on a full pipe. The exit code is ignored; callers check the file's
        // existence instead.
        Process process = new ProcessBuilder("rm", "-rf", path).redirectErrorStream(true).start();
        try {
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[512];
                while (in.read(buffer) != -1) {}
                process.waitFor();
            }
        } finally {
            // The process is destroyed even if reading or waiting throws.
            process.destroy();
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        running.set(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O, the channel must exist before the foreground notification is posted
            // to it.
            NotificationChannel channel = ForegroundServiceStarter.createDeleteChannel();
            NotificationManager nm = getSystemService(NotificationManager.class);
            if (nm != null) nm.createNotificationChannel(channel);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        running.set(false);
        try {
            if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
        } catch (Exception ignored) {}
        executor.shutdownNow();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        int total;
        int done;
        // Counts are copied under lock so the notification is built from one consistent snapshot.
        synchronized (lock) {
            this.startId = startId;
            total = totalCount;
            done = doneCount;
        }

        // Every start request re-enters the foreground with the current counts, which satisfies
        // the requirement to call startForeground promptly after each start.
        Notification notif = buildProgressNotification(total, done);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundServiceHelper.startDeleteForeground(this, notif);
            } else {
                startForeground(NOTIF_ID_PROGRESS, notif);
            }
        } catch (Exception ignored) {}

        try {
            if (wakeLock == null) {
                PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                if (pm != null) {
                    wakeLock = pm.newWakeLock(
                            PowerManager.PARTIAL_WAKE_LOCK, "lorrenia:delete");
                    // Not reference counted, so acquiring it on several start requests still needs
                    // only one release.
                    wakeLock.setReferenceCounted(false);
                }
            }
            if (wakeLock != null && !wakeLock.isHeld()) {
                // A 1,800,000 ms (30 minute) timeout, so the lock lapses even if finishService
                // never runs.
                wakeLock.acquire(30 * 60 * 1000L);
            }
        } catch (Exception ignored) {}

        ArrayList<String> pathsToDelete = null;
        if (intent != null) {
            pathsToDelete = intent.getStringArrayListExtra("PATHS");
        }
        if (pathsToDelete == null || pathsToDelete.isEmpty()) {
            pathsToDelete = new ArrayList<>(DeleteQueue.getQueuedPaths(this));
        }

        // Without storage access, the requested paths are removed from the shared pending set and
        // the run finishes as cancelled. finishService still returns early if earlier paths are
        // pending.
        if (!pathsToDelete.isEmpty() && !BackupGate.hasStorageAccess(this)) {
            for (String path : pathsToDelete) {
                DeleteQueue.pendingPaths.remove(path);
            }
            finishService(true);
            return START_NOT_STICKY;
        }

        final ArrayList<String> toProcess = new ArrayList<>();
        synchronized (lock) {
            for (String path : pathsToDelete) {
                // For example, ["a", "a", " "] adds one path: the blank is skipped and the second
                // "a" fails activePaths.add.
                if (path == null || path.trim().isEmpty()) continue;
                if (activePaths.add(path)) {
                    totalCount++;
                    pendingCount++;
                    toProcess.add(path);
                }
            }
        }

        if (toProcess.isEmpty()) {
            // Nothing new to do; the service stops here only if no earlier deletion is still
            // pending.
            finishService(false);
            return START_NOT_STICKY;
        }

        for (final String path : toProcess) {
            DeleteQueue.pendingPaths.add(path);
            executor.execute(new CachedResultRunnable(this, 16, path));
        }

        // START_STICKY asks the system to restart the service after it is killed. The intent is
        // then null, so the paths come from DeleteQueue.
        return START_STICKY;
    }

    public final Notification buildProgressNotification(int total, int done) {
        String channelId = "DeleteServiceChannel";
        // A bar with counts is shown only for more than one path. A single path gets an
        // indeterminate bar. done is capped at total, so total 5 with done 7 shows 5 of 5.
        boolean knownTotal = total > 1;
        int safeDone = Math.min(done, total);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setSmallIcon(android.R.drawable.ic_menu_delete);
        builder.setContentTitle("\u067e\u0627\u06a9\u0633\u0627\u0632\u06cc \u062f\u06cc\u062a\u0627\u06cc \u0628\u0627\u0632\u06cc");
        builder.setContentText(knownTotal
                ? ("\u062f\u0631 \u062d\u0627\u0644 \u062d\u0630\u0641... (" + safeDone + " \u0627\u0632 " + total + ")")
                : "\u062f\u0631 \u062d\u0627\u0644 \u0622\u0632\u0627\u062f\u0633\u0627\u0632\u06cc \u0641\u0636\u0627\u06cc \u062f\u0633\u062a\u06af\u0627\u0647...");
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);
        builder.setCategory(Notification.CATEGORY_SERVICE);
        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        if (knownTotal) builder.setProgress(total, safeDone, false);
        else builder.setProgress(0, 0, true);
        return builder.build();
    }

    // cancelled selects the stopped message. Otherwise a failedCount of 0 selects the success
    // message, and anything else selects the partial message. Because of the early return,
    // teardown runs only once nothing is pending.
    public final void finishService(final boolean cancelled) {
        final int failed;
        final int startIdLocal;
        synchronized (lock) {
            if (pendingCount > 0) return;
            failed = failedCount;
            startIdLocal = startId;
        }
        try {
            if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
        } catch (Exception ignored) {}

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                CompatUtils.stopForegroundService(this);
            } else {
                stopForeground(true);
            }
        } catch (Exception ignored) {}

        final String title;
        final String text;
        if (cancelled) {
            title = "پاکسازی متوقف شد";
            text = "برای ادامه‌ی حذف، دسترسی «همه‌ی فایل‌ها» را فعال کنید.";
        } else if (failed == 0) {
            title = "پاکسازی انجام شد";
            text = "دیتای بازی کامل حذف شد.";
        } else {
            title = "پاکسازی کامل نشد";
            text = "بعضی فایل‌ها حذف نشدند؛ دفعه‌ی بعد که برنامه را باز کنید ادامه پیدا می‌کند.";
        }
        try {
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (nm != null) {
                String channelId = "DeleteServiceChannel";
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
                builder.setContentTitle(title);
                builder.setContentText(text);
                builder.setSmallIcon(android.R.drawable.ic_menu_delete);
                builder.setAutoCancel(true);
                // The result notification disappears when tapped or after 15 seconds.
                builder.setTimeoutAfter(15_000L);
                nm.notify(NOTIF_ID_FINISHED, builder.build());
            }
        } catch (Exception ignored) {}

        // Result delivery is posted to the main thread, since this method may be called from the
        // executor thread.
        mainHandler.post(new DeleteResultTask(this, cancelled, failed, text));
        stopSelf(startIdLocal);
    }
}
