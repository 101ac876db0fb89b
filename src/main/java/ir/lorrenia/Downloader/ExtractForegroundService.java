/*
 * Runs one zip extraction in the foreground. onStartCommand checks the paths, posts the progress
 * notification, takes a partial wake lock and starts ZipExtractor with the inner listener. That
 * listener reflects each callback in the notifications and forwards it to the ExtractEventBus
 * listener. Each ending callback calls stopSelfClean, which releases the lock and removes the
 * progress notification. The static isRunning flag follows onCreate and onDestroy, so other code
 * can ask whether the service is alive.
 */
package ir.lorrenia.Downloader;

import app.core.ForegroundServiceHelper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Foreground service that extracts a downloaded zip ("zipPath" into "targetDir", shown as
 * "fileName") with ZipExtractor. It keeps its own notification (NotificationHelper.NOTIF_EXTRACT)
 * up to date and hands every report on to the listener registered in ExtractEventBus, if any.
 */
public class ExtractForegroundService extends Service {

    /**
     * Minimum gap between progress-notification updates: reports at 0, 200 and 600 ms update the
     * notification only at 0 and 600 ms, while the UI listener still gets all three.
     */
    private static final long NOTIF_THROTTLE_MS = 500L;
    /**
     * Static, so isServiceRunning works without a service instance; set in onCreate and cleared in
     * onDestroy.
     */
    private static final AtomicBoolean isRunning = new AtomicBoolean(false);

    /** One report for the UI listener; see ExtractCompletionAction. */
    public interface ListenerAction {
        void run(ExtractListener l);
    }

    /**
     * Set in onStartCommand before extraction starts, and used in every notification text.
     */
    private String displayFileName = "";
    /**
     * Starting at 0 makes the first progress report always update the notification.
     */
    private long lastNotifUpdateTime = 0;
    private PowerManager.WakeLock wakeLock;

    /**
     * ZipExtractor calls these on the main thread.
     */
    private final ExtractListener listener = new ExtractListener() {
        @Override
        public void onStart(String fileName) {
            notifyListener(l -> l.onStart(fileName));
        }

        @Override
        public void onProgress(int percent, String currentFile, String stats) {
            long now = System.currentTimeMillis();
            if (now - lastNotifUpdateTime >= NOTIF_THROTTLE_MS) {
                lastNotifUpdateTime = now;
                // A null currentFile is shown as an empty string.
                getNotificationManager().notify(NotificationHelper.NOTIF_EXTRACT,
                        NotificationHelper.buildExtractProgressTextUpdate(ExtractForegroundService.this,
                                displayFileName, percent + "%", currentFile == null ? "" : currentFile));
            }
            notifyListener(l -> l.onProgress(percent, currentFile, stats));
        }

        @Override
        public void onSuccess() {
            // The result goes out under NOTIF_RESULT, not NOTIF_EXTRACT, the id that stopSelfClean
            // cancels.
            NotificationHelper.showResultNotification(ExtractForegroundService.this,
                    "استخراج کامل شد",
                    "استخراج " + displayFileName + " با موفقیت انجام شد",
                    true, NotificationHelper.NOTIF_RESULT);
            notifyListener(new ExtractCompletionAction(1));
            stopSelfClean();
        }

        @Override
        public void onError(String message, File zipFile) {
            NotificationHelper.showResultNotification(ExtractForegroundService.this,
                    "خطا در استخراج", message, false, NotificationHelper.NOTIF_RESULT);
            notifyListener(l -> l.onError(message, zipFile));
            stopSelfClean();
        }

        @Override
        public void onCancelled() {
            // Cancellation posts no result notification; only the listener is told.
            notifyListener(new ExtractCompletionAction(0));
            stopSelfClean();
        }

        @Override
        public void onInsufficientSpace(long requiredBytes, boolean isGame) {
            // The megabyte figure is truncated: 52,428,799 bytes shows as 49.
            NotificationHelper.showResultNotification(ExtractForegroundService.this,
                    "خطا در استخراج",
                    "فضای کافی وجود ندارد؛ حدوداً " + (requiredBytes / (1024 * 1024)) + " مگابایت فضای خالی نیاز است.",
                    false, NotificationHelper.NOTIF_RESULT);
            notifyListener(l -> l.onInsufficientSpace(requiredBytes, isGame));
            stopSelfClean();
        }
    };

    public static boolean isServiceRunning() {
        return isRunning.get();
    }

    /**
     * The bus is read on every report, so a listener registered or cleared mid-extraction takes
     * effect at the next report; with none registered, the report is dropped.
     */
    private static void notifyListener(ListenerAction action) {
        ExtractListener l = ExtractEventBus.getListener();
        if (l != null) action.run(l);
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void startFg(Notification notification) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundServiceHelper.startExtractForeground(this, notification);
            } else {
                startForeground(NotificationHelper.NOTIF_EXTRACT, notification);
            }
        } catch (RuntimeException e) {
            // If the foreground start throws, the notification is still posted, and extraction
            // goes on.
            getNotificationManager().notify(NotificationHelper.NOTIF_EXTRACT, notification);
        }
    }

    private void acquireWakeLock() {
        // An already held lock returns early, so repeated start commands do not create extra
        // locks.
        if (wakeLock != null && wakeLock.isHeld()) return;
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm == null) return;
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Downloader:ExtractWakeLock");
        // Not reference counted, so a single release frees it.
        wakeLock.setReferenceCounted(false);
        // The 6-hour timeout (21,600,000 ms) frees the lock even if no ending callback arrives.
        wakeLock.acquire(6 * 60 * 60 * 1000L);
    }

    private void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
        // Cleared so that a later acquireWakeLock builds a fresh lock.
        wakeLock = null;
    }

    /**
     * Releases the lock, cancels the progress notification and leaves the foreground before
     * stopping the service.
     */
    private void stopSelfClean() {
        releaseWakeLock();
        NotificationHelper.cancelNotification(this, NotificationHelper.NOTIF_EXTRACT);
        stopForeground(true);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning.set(true);
        NotificationHelper.createExtractChannel(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning.set(false);
        releaseWakeLock();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String zipPath = intent != null ? intent.getStringExtra("zipPath") : null;
        String targetDir = intent != null ? intent.getStringExtra("targetDir") : null;
        // A start missing either path stops at once; fileName is optional.
        if (zipPath == null || targetDir == null) {
            stopSelfClean();
            return START_NOT_STICKY;
        }
        String fileName = intent.getStringExtra("fileName");
        // Without a fileName extra, the zip's own file name is used.
        displayFileName = FileUtils.simpleNameWithoutExt(fileName != null ? fileName : new File(zipPath).getName());
        // The foreground notification and the wake lock are in place before extraction begins.
        startFg(NotificationHelper.buildExtractProgress(this, displayFileName, "در حال آماده\u200cسازی استخراج..."));
        acquireWakeLock();
        ZipExtractor.extractZipFile(new File(zipPath), new File(targetDir), listener);
        // Not sticky: if the process is killed, the service is not recreated to resume the
        // extraction.
        return START_NOT_STICKY;
    }
}
