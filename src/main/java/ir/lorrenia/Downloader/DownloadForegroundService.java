/*
 * Runs a download as an Android foreground service that keeps its notification and a partial wake
 * lock in step with the download's state. Commands arrive as intent actions in onStartCommand, and
 * pause, resume and stop are forwarded to DownloadCallManager. Progress percentages arrive
 * separately through a local broadcast and update the notification only while the service is in
 * the downloading state, at most once per 500 ms. A finished zip is handed to
 * ExtractForegroundService. The static running flag lets other code check whether an instance
 * exists between onCreate and onDestroy.
 */
package ir.lorrenia.Downloader;

import app.core.ForegroundServiceHelper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class DownloadForegroundService extends Service {

    public static final int NOTIFICATION_ID = 1;
    /**
     * Example: if the last post was at 1000 ms, a progress update at 1300 ms is dropped (300 <
     * 500), and one at 1500 ms is posted.
     */
    private static final long NOTIF_THROTTLE_MS = 500L;
    /**
     * Static so isServiceRunning can answer without a service reference; set in onCreate and
     * cleared in onDestroy.
     */
    private static final AtomicBoolean isRunning = new AtomicBoolean(false);

    private long lastNotifUpdateTime = 0;
    private String displayFileName = "ناشناخته";
    /**
     * Kept even while paused, so the paused notification shows the last known percentage.
     */
    private int lastProgress = 0;
    private boolean isCurrentlyDownloading = false;

    private PowerManager.WakeLock wakeLock;

    private final BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_UPDATE_PROGRESS".equals(intent.getAction())) {
                // A broadcast without a progress extra is treated as 0 percent.
                int progress = intent.getIntExtra("progress", 0);
                updateProgressNotification(progress);
            }
        }
    };

    public static void stopServiceCleanly(DownloadForegroundService service) {
        service.stopSelfClean();
    }

    /**
     * The lock is not reference-counted, so repeated acquires need only one release. The 6 * 60 *
     * 60 * 1000 ms timeout (21,600,000 ms, six hours) frees it even if release is never called.
     */
    private void acquireWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) return;
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm == null) return;
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                "Downloader:DownloadWakeLock");
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire(6 * 60 * 60 * 1000L);
    }

    /**
     * The same status intent is sent both as a normal broadcast and through the in-process
     * broadcaster, so receivers on either path get it.
     */
    private void broadcastDownloadStatus(boolean isDownloading) {
        Intent intent = new Intent("ACTION_DOWNLOAD_STATUS_CHANGED");
        intent.putExtra("isDownloading", isDownloading);
        sendBroadcast(intent);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private int handlePausedState() {
        showPausedNotification();
        broadcastDownloadStatus(false);
        return START_NOT_STICKY;
    }

    public static boolean isServiceRunning() {
        return isRunning.get();
    }

    /**
     * Any RuntimeException from starting the extract service becomes false, and the caller then
     * falls back to a result notification.
     */
    private boolean launchExtractService(String zipPath, String targetDir, String fileName) {
        Intent extractIntent = new Intent(this, ExtractForegroundService.class);
        extractIntent.putExtra("fileName", fileName);
        extractIntent.putExtra("zipPath", zipPath);
        extractIntent.putExtra("targetDir", targetDir);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(this, extractIntent);
            } else {
                startService(extractIntent);
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = null;
    }

    /**
     * The downloading flag is set first so progress broadcasts pass the gate. Resetting the
     * timestamp means a progress update within 500 ms of this call is skipped.
     */
    private void showDownloadingNotification(String statusText) {
        isCurrentlyDownloading = true;
        Notification notif = NotificationHelper.buildDownloadProgress(
                this, displayFileName, lastProgress, true, statusText);
        startFg(notif);
        acquireWakeLock();
        lastNotifUpdateTime = System.currentTimeMillis();
    }

    private void showErrorNotification(String message, boolean isUserPaused) {
        getNotificationManager().notify(NOTIFICATION_ID,
                NotificationHelper.buildDownloadError(this, message, isUserPaused));
    }

    private void showPausedNotification() {
        isCurrentlyDownloading = false;
        Notification notif = NotificationHelper.buildDownloadProgress(
                this, displayFileName, lastProgress, false, "دانلود متوقف شد");
        startFg(notif);
        releaseWakeLock();
        lastNotifUpdateTime = System.currentTimeMillis();
    }

    /**
     * On API 29 and above both branches use the same helper. If entering the foreground throws,
     * the notification is still posted with notify, but the service does not become foreground.
     */
    private void startFg(Notification notification) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundServiceHelper.startDownloadForeground(this, notification);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundServiceHelper.startDownloadForeground(this, notification);
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
        } catch (RuntimeException e) {
            getNotificationManager().notify(NOTIFICATION_ID, notification);
        }
    }

    /**
     * The wake lock is released, the notification is cancelled, and the service leaves the
     * foreground before it stops itself.
     */
    private void stopSelfClean() {
        releaseWakeLock();
        NotificationHelper.cancelNotification(this, NOTIFICATION_ID);
        stopForeground(true);
        stopSelf();
    }

    /**
     * The percentage is stored before the gates so a later paused notification can use it. The
     * speed is computed only for updates that pass the throttle.
     */
    private void updateProgressNotification(int progress) {
        lastProgress = progress;
        if (!isCurrentlyDownloading) return;
        long now = System.currentTimeMillis();
        if (now - lastNotifUpdateTime < NOTIF_THROTTLE_MS) return;
        lastNotifUpdateTime = now;
        DownloadState state = DownloadState.getInstance();
        String speedStr = FileUtils.formatSpeed(state.computeSpeedAndUpdate());
        String downloadedStr = FileUtils.formatSize(state.getDownloadedBytes());
        String totalStr = FileUtils.formatSize(state.getTotalBytes());
        Notification notif = NotificationHelper.buildDownloadProgressDetailed(
                this, displayFileName, progress, true, downloadedStr, totalStr, speedStr);
        getNotificationManager().notify(NOTIFICATION_ID, notif);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning.set(true);
        // The channel is created before any notification can be built for it.
        NotificationHelper.createDownloadChannel(this);
        // Progress arrives through the in-process broadcaster only.
        LocalBroadcastManager.getInstance(this).registerReceiver(progressReceiver, new IntentFilter("ACTION_UPDATE_PROGRESS"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning.set(false);
        releaseWakeLock();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(progressReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The display name is read before the null check; a null intent stops the service at once.
        if (intent != null && intent.hasExtra("fileName")) {
            String fn = intent.getStringExtra("fileName");
            if (fn != null) displayFileName = FileUtils.simpleNameWithoutExt(fn);
        }

        if (intent == null) {
            stopSelfClean();
            return START_NOT_STICKY;
        }

        String action = intent.getAction();
        // An intent with no action only shows a notification, chosen by whether DownloadState
        // reports a pause.
        if (action == null) {
            isCurrentlyDownloading = !DownloadCallManager.getInstance().isPaused();
            if (isCurrentlyDownloading) {
                showDownloadingNotification("در حال دانلود...");
            } else {
                showPausedNotification();
            }
            return START_NOT_STICKY;
        }

        switch (action) {
            case "UPDATE_NOTIFICATION": {
                boolean isDownloading = intent.getBooleanExtra("isDownloading", false);
                String notifMessage = intent.getStringExtra("message");
                boolean isUserAction = intent.getBooleanExtra("isUserAction", false);
                // isUserAction without isDownloading shows the paused notification; if neither is
                // set, the message is shown as an error.
                if (isDownloading || isUserAction) {
                    if (isDownloading) showDownloadingNotification(notifMessage);
                    else showPausedNotification();
                } else {
                    showErrorNotification(notifMessage, false);
                }
                return START_NOT_STICKY;
            }
            // The wake lock is released and the error replaces the progress notification under the
            // same id, but the service keeps running.
            case "DOWNLOAD_ERROR":
                isCurrentlyDownloading = false;
                releaseWakeLock();
                showErrorNotification(
                        intent.getStringExtra("errorMessage"),
                        intent.getBooleanExtra("isUserPaused", false));
                return START_NOT_STICKY;
            // PAUSE_DOWNLOAD asks the manager to pause before updating the notification.
            // DOWNLOAD_PAUSED only updates the notification and the status broadcast.
            case "PAUSE_DOWNLOAD":
                DownloadCallManager.getInstance().pauseCurrent();
                return handlePausedState();
            case "DOWNLOAD_PAUSED":
                return handlePausedState();
            case "DOWNLOAD_FINISHED_ZIP":
                // The downloading notification is shown before the extract service is launched.
                // stopForeground(true) then removes it, and onDestroy releases the wake lock.
                showDownloadingNotification("در حال آماده\u200cسازی استخراج...");
                boolean launched = launchExtractService(
                        intent.getStringExtra("zipPath"),
                        intent.getStringExtra("targetDir"),
                        intent.getStringExtra("fileName"));
                if (!launched) {
                    NotificationHelper.showResultNotification(this,
                            "دانلود تکمیل شد",
                            "برای استخراج وارد برنامه شوید و روی همین بازی بزنید",
                            true, 3);
                }
                stopForeground(true);
                stopSelf();
                return START_NOT_STICKY;
            case "SHOW_SUCCESS_NOTIFICATION":
                NotificationHelper.showResultNotification(this,
                        "دانلود تکمیل شد",
                        "دانلود فایل " + displayFileName + " با موفقیت به اتمام رسید",
                        true, 3);
                stopSelfClean();
                return START_NOT_STICKY;
            case "STOP_DOWNLOAD":
                DownloadCallManager.getInstance().stopFromNotification();
                // The stop is forwarded at once, but the service is stopped 300 ms later on the
                // main thread.
                new Handler(Looper.getMainLooper()).postDelayed(() -> stopSelfClean(), 300);
                return START_NOT_STICKY;
            case "RESUME_DOWNLOAD":
                // The manager's status is set to DOWNLOADING before the notification and the
                // status broadcast say so.
                DownloadCallManager.getInstance().resumeCurrent();
                showDownloadingNotification("در حال دانلود...");
                broadcastDownloadStatus(true);
                return START_NOT_STICKY;
            // Any other action is treated as a running download.
            default:
                showDownloadingNotification("در حال دانلود...");
                return START_NOT_STICKY;
        }
    }

    /**
     * Called by the system when the foreground service reaches its run-time limit. The download
     * handler is told first, then a timeout notification is shown and the service stops.
     */
    @Override
    public void onTimeout(int startId, int fgsType) {
        DownloadManager handler = DownloadCallManager.getInstance().getHandler();
        if (handler != null) handler.onForegroundTimeout();
        NotificationHelper.showTimeoutNotification(this,
                "دانلود متوقف شد",
                "اندروید مدت اجرای دانلود در پس\u200cزمینه را محدود کرده است. "
                        + "برنامه را باز کنید تا دانلود از همان\u200cجا ادامه پیدا کند.");
        stopSelfClean();
    }
}
