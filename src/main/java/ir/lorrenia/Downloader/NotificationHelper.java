/*
 * Builds the downloader's notifications. It creates the download and extract channels on API 26
 * and later, returns progress, error and extraction notifications for the caller to post, and
 * posts result and timeout notifications itself. Every download button is a PendingIntent to
 * DownloadForegroundService carrying PAUSE_DOWNLOAD, RESUME_DOWNLOAD or STOP_DOWNLOAD, so the
 * service must handle those exact action strings. The notification IDs and channel IDs here are
 * shared with whatever code posts or cancels these notifications.
 */
package ir.lorrenia.Downloader;

import app.core.NotificationChannels;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public final class NotificationHelper {

    /**
     * Posting again with one of these IDs replaces the notification already shown under it, and
     * cancelNotification removes it by the same ID.
     */
    public static final int NOTIF_DOWNLOAD = 1;
    public static final int NOTIF_EXTRACT  = 2;
    public static final int NOTIF_RESULT   = 3;
    /** Notification ID for download timeout notifications. */
    public static final int NOTIF_TIMEOUT  = 4;

    /**
     * These IDs are passed to every builder, so they must name channels that the create methods
     * below actually register.
     */
    public static final String CHANNEL_DOWNLOAD = "DownloadChannel";
    public static final String CHANNEL_EXTRACT  = "ExtractChannel";

    private NotificationHelper() {}

    private static NotificationManager getManager(Context ctx) {
        return (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static void cancelNotification(Context ctx, int notifyId) {
        getManager(ctx).cancel(notifyId);
    }

    public static void createDownloadChannel(Context ctx) {
        // Channels exist only from API 26. Below that nothing is created and the builder ignores
        // the channel ID. Registering an existing channel again is harmless, which lets result and
        // timeout methods call this before every post.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel ch = NotificationChannels.createDownloadChannel();
            NotificationChannels.setDownloadStatusDescription(ch);
            NotificationChannels.clearSound(ch);
            NotificationChannels.disableVibration(ch);
            NotificationChannels.disableLights(ch);
            getManager(ctx).createNotificationChannel(ch);
        }
    }

    public static void createExtractChannel(Context ctx) {
        if (Build.VERSION.SDK_INT >= 26) {
            // Same setup as the download channel, but applied to the extract channel.
            NotificationChannel ch = NotificationChannels.createExtractChannel();
            NotificationChannels.setExtractStatusDescription(ch);
            NotificationChannels.clearSound(ch);
            NotificationChannels.disableVibration(ch);
            NotificationChannels.disableLights(ch);
            getManager(ctx).createNotificationChannel(ch);
        }
    }

    public static Notification buildDownloadError(Context ctx, String message, boolean isPaused) {
        Intent resumeIntent = new Intent(ctx, DownloadForegroundService.class);
        resumeIntent.setAction("RESUME_DOWNLOAD");
        // Fixed request codes 10 and 11 with FLAG_UPDATE_CURRENT reuse and refresh the same two
        // PendingIntents on every rebuild. FLAG_IMMUTABLE is required for PendingIntents on
        // Android 12 and later targets.
        PendingIntent piResume = PendingIntent.getService(ctx, 10,
                resumeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent stopIntent = new Intent(ctx, DownloadForegroundService.class);
        stopIntent.setAction("STOP_DOWNLOAD");
        PendingIntent piStop = PendingIntent.getService(ctx, 11,
                stopIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder nb = new NotificationCompat.Builder(ctx, CHANNEL_DOWNLOAD);
        // isPaused changes the icon, title and button labels only. Both variants send
        // RESUME_DOWNLOAD from the first button and STOP_DOWNLOAD from the second.
        nb.setSmallIcon(isPaused
                ? android.R.drawable.ic_media_pause
                : android.R.drawable.stat_notify_error);

        nb.setContentTitle(isPaused
                ? "دانلود متوقف شد"
                : "خطا در دانلود");
        nb.setContentText(message);
        // Zero max with determinate mode removes any progress bar left over from an earlier
        // progress notification.
        nb.setProgress(0, 0, false);
        nb.setOnlyAlertOnce(true);
        nb.setPriority(0);
        nb.setGroup(null);
        // Not marked ongoing, so the user can swipe the error or paused notification away.
        nb.setOngoing(false);

        nb.addAction(android.R.drawable.ic_media_play, isPaused ? "ادامه" : "تلاش مجدد", piResume);
        nb.addAction(android.R.drawable.ic_delete, isPaused ? "لغو" : "بستن", piStop);
        return nb.build();
    }

    public static Notification buildDownloadProgress(Context ctx, String fileName,
                                                     int progress, boolean isDownloading,
                                                     String speedText) {
        // The request code is the low 16 bits of the clock, giving 0 to 65535. Stop uses reqCode +
        // 1 so it never collides with the pause code. Two builds in the same millisecond share
        // codes and update the earlier PendingIntents.
        int reqCode = (int) (System.currentTimeMillis() & 0xFFFF);

        Intent pauseIntent = new Intent(ctx, DownloadForegroundService.class);
        // One intent drives the toggle button: it pauses while downloading and resumes otherwise.
        pauseIntent.setAction(isDownloading
                ? "PAUSE_DOWNLOAD"
                : "RESUME_DOWNLOAD");
        PendingIntent piPause = PendingIntent.getService(ctx, reqCode,
                pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent stopIntent = new Intent(ctx, DownloadForegroundService.class);
        stopIntent.setAction("STOP_DOWNLOAD");
        PendingIntent piStop = PendingIntent.getService(ctx, reqCode + 1,
                stopIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder nb = new NotificationCompat.Builder(ctx, CHANNEL_DOWNLOAD);
        nb.setSmallIcon(isDownloading
                ? android.R.drawable.stat_sys_download
                : android.R.drawable.ic_media_pause);

        // While not downloading, speedText becomes the title and the content text is empty, so
        // callers pass the paused text in speedText.
        nb.setContentTitle(isDownloading
                ? "در حال دانلود " + fileName
                : speedText);
        nb.setContentText(isDownloading ? speedText : "");
        nb.setOnlyAlertOnce(true);
        nb.setPriority(0);
        nb.setGroup(null);
        // Ongoing only while downloading, so a paused notification can be dismissed.
        nb.setOngoing(isDownloading);

        nb.addAction(android.R.drawable.ic_delete, "لغو", piStop);

        if (isDownloading) {
            // A negative progress means the total is unknown. For example, -1 shows an
            // indeterminate bar, while 37 shows 37 of 100.
            boolean indeterminate = (progress < 0);
            nb.setProgress(100, indeterminate ? 0 : progress, indeterminate);
            nb.addAction(android.R.drawable.ic_media_pause, "مکث", piPause);
        } else {
            // Paused notifications drop the bar and show a resume button in place of pause.
            nb.setProgress(0, 0, false);
            nb.addAction(android.R.drawable.ic_media_play, "ادامه", piPause);
        }
        return nb.build();
    }

    /**
     * Detailed variant of {@link #buildDownloadProgress}: sizes and speed in the
     * content text, the percent as sub-text, and a two-line expanded body.
     */
    public static Notification buildDownloadProgressDetailed(Context ctx, String fileName,
                                                              int progress, boolean isDownloading,
                                                              String downloadedText,
                                                              String totalText,
                                                              String speedText) {
        // The pending intents are built exactly as in buildDownloadProgress, including the
        // time-based request codes.
        int reqCode = (int) (System.currentTimeMillis() & 0xFFFF);

        Intent pauseIntent = new Intent(ctx, DownloadForegroundService.class);
        pauseIntent.setAction(isDownloading
                ? "PAUSE_DOWNLOAD"
                : "RESUME_DOWNLOAD");
        PendingIntent piPause = PendingIntent.getService(ctx, reqCode,
                pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent stopIntent = new Intent(ctx, DownloadForegroundService.class);
        stopIntent.setAction("STOP_DOWNLOAD");
        PendingIntent piStop = PendingIntent.getService(ctx, reqCode + 1,
                stopIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Figure spaces are as wide as digits, so padding the speed to 10 characters keeps
        // following text from shifting as the digits change.
        String paddedSpeed = padRight(speedText, 10);
        // Produces one collapsed line, for example "12.3 MB  /  500 MB     │     1.5 MB/s"
        // followed by two figure spaces.
        String collapsedText = downloadedText + "  /  " + totalText + "     \u2502     " + paddedSpeed;
        // The expanded body has two lines: an arrow with downloaded and total sizes, then a bolt
        // with the padded speed, a square bullet and the percent.
        String expandedText = new StringBuilder("\u2b07  ").append(downloadedText).append("  \u00b7  ")
                .append(totalText).append("\n\u26a1  ")
                .append(paddedSpeed).append("     \u25aa  ")
                .append(progress).append("%").toString();

        NotificationCompat.Builder nb = new NotificationCompat.Builder(ctx, CHANNEL_DOWNLOAD);
        nb.setSmallIcon(isDownloading
                ? android.R.drawable.stat_sys_download
                : android.R.drawable.ic_media_pause);

        nb.setContentTitle((isDownloading
                ? "در حال دانلود  \u2014  "
                : "متوقف  \u2014  ") + fileName);
        nb.setContentText(collapsedText);
        nb.setSubText(progress + "%");
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(expandedText);
        nb.setStyle(style);
        nb.setOnlyAlertOnce(true);
        nb.setPriority(0);
        nb.setGroup(null);
        nb.setOngoing(isDownloading);

        // A negative progress is clamped to 0, whereas buildDownloadProgress shows an
        // indeterminate bar for negative values. The bar stays visible even while paused.
        nb.setProgress(100, Math.max(0, progress), false);
        nb.addAction(android.R.drawable.ic_delete, "لغو", piStop);

        if (isDownloading) {
            nb.addAction(android.R.drawable.ic_media_pause, "مکث", piPause);
        } else {
            nb.addAction(android.R.drawable.ic_media_play, "ادامه", piPause);
        }
        return nb.build();
    }

    /** Pads the text on the right with figure spaces (U+2007) up to the given width. */
    private static String padRight(String text, int width) {
        // Null becomes empty, and text already at or beyond the width is returned unchanged. For
        // example, "1.5 MB/s" (8 characters) gains two figure spaces.
        if (text == null) text = "";
        if (text.length() >= width) return text;
        StringBuilder sb = new StringBuilder(text);
        while (sb.length() < width) sb.append('\u2007');
        return sb.toString();
    }

    public static Notification buildExtractProgress(Context ctx, String fileName, String fileText) {
        NotificationCompat.Builder nb = new NotificationCompat.Builder(ctx, CHANNEL_EXTRACT);
        nb.setSmallIcon(android.R.drawable.stat_sys_download);
        nb.setContentTitle("در حال استخراج " + fileName);
        nb.setContentText(fileText);
        // Extraction always shows an indeterminate bar and stays ongoing, so the user cannot
        // dismiss it while it runs.
        nb.setProgress(0, 0, true);
        nb.setOngoing(true);
        nb.setOnlyAlertOnce(true);
        nb.setPriority(0);
        nb.setGroup(null);

        return nb.build();
    }

    public static Notification buildExtractProgressTextUpdate(Context ctx, String fileName,
                                                               String base, String detail) {
        // detail is appended after three spaces only when it is non-empty. For example, base
        // "a.obb" with detail "" gives just "a.obb".
        String final2 = new StringBuilder(base).append(detail.isEmpty() ? "" : "   " + detail).toString();

        NotificationCompat.Builder nb = new NotificationCompat.Builder(ctx, CHANNEL_EXTRACT);
        nb.setSmallIcon(android.R.drawable.stat_sys_download);
        nb.setContentTitle("در حال استخراج " + fileName);
        nb.setContentText(final2);
        nb.setProgress(0, 0, true);
        nb.setOngoing(true);
        nb.setOnlyAlertOnce(true);
        nb.setPriority(0);
        nb.setGroup(null);

        return nb.build();
    }

    public static void showResultNotification(Context ctx, String title,
                                               String message, boolean isSuccess, int notifyId) {
        // Both channels are registered because the channel depends on the outcome: success posts
        // on the download channel and failure on the extract channel.
        createDownloadChannel(ctx);
        createExtractChannel(ctx);

        String channelId = isSuccess ? NotificationHelper.CHANNEL_DOWNLOAD : NotificationHelper.CHANNEL_EXTRACT;
        NotificationCompat.Builder nb = new NotificationCompat.Builder(ctx, channelId);
        nb.setSmallIcon(isSuccess
                ? android.R.drawable.stat_sys_download_done
                : android.R.drawable.stat_notify_error);
        nb.setContentTitle(title);
        nb.setContentText(message);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        nb.setStyle(style);
        // Auto-cancel removes the notification when tapped. Because it is posted under notifyId, a
        // later result with the same ID replaces it.
        nb.setAutoCancel(true);
        nb.setPriority(0);

        Notification notification = nb.build();
        getManager(ctx).notify(notifyId, notification);
    }

    public static void showResultNotification(Context ctx, String title,
                                               boolean isSuccess, int notifyId) {
        // The title is reused as the message, so the expanded text repeats it.
        showResultNotification(ctx, title, title, isSuccess, notifyId);
    }

    /**
     * اعلان timeout دانلود؛ لمس آن برنامه را باز می‌کند.
     */
    public static void showTimeoutNotification(Context ctx, String title, String message) {
        createDownloadChannel(ctx);

        // Intent to open the app when tapped
        Intent launchIntent = ctx.getPackageManager()
                .getLaunchIntentForPackage(ctx.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity. Then
        // no content intent is attached, and tapping does not open anything.
        PendingIntent contentIntent = null;
        if (launchIntent != null) {
            // Request code 40 with FLAG_UPDATE_CURRENT means each timeout notification refreshes
            // the same PendingIntent.
            contentIntent = PendingIntent.getActivity(ctx, 40, launchIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        NotificationCompat.Builder nb = new NotificationCompat.Builder(ctx, CHANNEL_DOWNLOAD);
        nb.setSmallIcon(android.R.drawable.ic_media_pause);
        nb.setContentTitle(title);
        nb.setContentText(message);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        nb.setStyle(style);
        nb.setContentIntent(contentIntent);
        nb.setAutoCancel(true);
        nb.setOnlyAlertOnce(true);
        nb.setPriority(0);

        // Posting under NOTIF_TIMEOUT means each new timeout notification replaces the previous
        // one instead of stacking.
        getManager(ctx).notify(NOTIF_TIMEOUT, nb.build());
    }
}
