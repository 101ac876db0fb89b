/*
 * Runs a single file download and its on-screen progress card, then hands any ZIP result to an
 * extraction service. A start goes through `startDownload`. It claims the static `activeManager`
 * slot, takes a new generation from the shared `DownloadState`, and sends an OkHttp request. The
 * request carries a Range header when a `.temp` file already exists. From the response, the
 * download either goes to `SegmentedDownloader` or to a single-connection write loop, and both
 * paths end in `onDownloadComplete` or `handleError`. Every background callback compares its
 * captured generation with the current one and drops out once a newer attempt has started. All
 * view work is posted to the main-looper handler. Dialogs that cannot be shown without a live
 * Activity are stored as pending flags in `DownloadState` and replayed by `tryShowDialogs`.
 */
package ir.lorrenia.Downloader;

import app.core.ActivityTracker;
import app.core.ClientFactory2;
import app.core.DeferredUtils;
import app.core.DialogHelper;
import app.core.ToastHelper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.garranix.garranix.R;

/**
 * Static fields are shared by every manager instance: the main handler, the locks, the
 * active-manager slot, the timeout-pause flag and the pending success name. Per-instance fields
 * hold one screen's views plus that screen's card and animation state.
 */
public class DownloadManager {

    // ===== ثابت‌ها =====
    private static final long NOTIF_UPDATE_THROTTLE_MS = 500;
    /**
     * The progress bar works in ten-thousandths, not percent, so small byte counts still move it.
     * For example, 2,550,000 of 10,000,000 bytes maps to 2550 of 10000.
     */
    private static final int PB_MAX = 10000;
    /**
     * Length of the card show animation. `runIntroProgressAnimation` also uses it, through
     * `cardShowAnimEndAt`, to delay the bar sweep until the card has finished appearing.
     */
    private static final long CARD_ANIM_MS = 420L;

    // ===== وضعیت استاتیک =====
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Guards `activeManager` and `cancelInProgress`. `startDownload`, `forceStopBlocking`,
     * `finishAttempt`, `handleError`, `cleanup` and the notification stop all synchronize on it
     * before touching the slot.
     */
    private static final Object LOCK = new Object();
    /**
     * Serializes work on the single-connection `.temp` file. `prepareLegacyPrefix` truncation and
     * the whole single-connection write loop both hold it, so a truncate never overlaps an append.
     */
    private static final ReentrantLock SINGLE_LOCK = new ReentrantLock();
    private static final int BUFFER_SIZE = 256 * 1024;
    /**
     * The manager whose download is current. A new `startDownload` on another instance force-stops
     * the holder first, and each finishing or failing attempt clears the slot only if it still
     * points at itself.
     */
    private static volatile DownloadManager activeManager = null;
    /**
     * Set while `forceStopBlocking` runs. A `startDownload` that sees it returns at once instead
     * of starting a second transfer.
     */
    private static volatile boolean cancelInProgress = false;
    // fields
    private boolean cardHiding = false;
    /**
     * Callbacks waiting for the running hide animation to finish. `addAfterHidden` chains them,
     * `finishCardHide` runs them, and `showCardAnimated` runs them immediately when a show
     * interrupts the hide.
     */
    private Runnable pendingAfterHidden = null;
    private static final long CARD_HIDE_MS = 300L;
    /**
     * Latest real progress in 0..10000. It is written from the download threads even while the
     * intro animation runs, so the intro's second phase and its end state can converge on the true
     * value.
     */
    private volatile int pendingBarTarget = 0;
    /**
     * While false, `updateProgressUi` only records `pendingBarTarget` and does not animate the
     * bar. This keeps real updates from fighting the intro sweep.
     */
    private volatile boolean introProgressAnimationFinished = true;
    /**
     * Holds the running intro animation so that `stopIntroProgressAnimation` or a new intro can
     * cancel it. The end listener clears it only if it still refers to that same set.
     */
    private volatile AnimatorSet introSet = null;
    /**
     * Uptime in milliseconds at which the card show animation ends. Zero or a past value means
     * there is nothing to wait for.
     */
    private volatile long cardShowAnimEndAt = 0L;
    // UI
    private Activity activity;
    private final Context appContext;

    /**
     * The same instance that the static dialog methods read through `DownloadState.getInstance()`,
     * so status, generation and pending-dialog flags are shared across all managers.
     */
    private final DownloadState state = DownloadState.getInstance();
    /**
     * The single-connection call for the current attempt. Pause, cancel and `clearCallState` take
     * it, null it and cancel it, and the failure paths null it as well.
     */
    private Call currentCall;

    private final DialogHelper dialogManager;
    private final ImageView startDownloadImage, stopDownloadImage;
    private final ProgressBar progressBar;
    private final CardView cardView;
    private final View overlay;
    private final TextView textViewData, downloadedSizeTextView,
            totalSizeTextView, speedTextView;
    private final ToastHelper myToast;
    private final Animation fadeOut, fadeIn;
    private ObjectAnimator progressAnimator;
    /**
     * Set by `detachUi`. After that, posted UI work is skipped or returns early, while state and
     * progress bookkeeping keep running.
     */
    private boolean uiDetached = false;
    /**
     * Set when a real error has been reported. It stops the end-of-attempt cleanup from calling
     * `resetUI`, so the stopped-state buttons shown by `handleErrorOnUi` stay on screen.
     */
    private boolean hasDownloadError = false;
    /**
     * The running segmented engine, if any, kept so pause, cancel and `clearCallState` can stop it
     * through `cancelSegmented`.
     */
    private volatile SegmentedDownloader activeEngine = null;
    /**
     * One-shot request for a single-connection download. `runSegmented` sets it on a FALLBACK
     * result, and the next `startDownload` reads it and clears it immediately.
     */
    private volatile boolean forceSingle = false;
    private static final String TAG = "DownloadManager";

    // ===== سرعت =====
    private final Runnable speedRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable re-posts itself every 1000 ms only while the state reports downloading,
            // so the loop ends by itself after a pause, cancel or completion. Callers also remove
            // it explicitly to stop it at once.
            if (state.isDownloading()) {
                long bps = state.computeSpeedAndUpdate();
                String text = FileUtils.formatSpeed(bps);
                mainHandler.post(() -> onStatusUpdate(DownloadManager.this, text));
                mainHandler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * File name for a success dialog that could not be shown yet. It is kept here, beside the
     * boolean flags stored in `DownloadState`, and consumed by `tryShowDialogs`.
     */
    private static String pendingSuccessName;

    /**
     * Needs the Activity only to load animations and to show the already-downloaded dialog. All
     * services, preferences and broadcasts go through the application context taken from it, which
     * is not tied to that Activity.
     */
    public DownloadManager(Activity activity, DialogHelper dialogManager,
                           ImageView start, ImageView stop,
                           ProgressBar pb, CardView card, View overlay,
                           TextView tvData, TextView tvDown, TextView tvTotal,
                           TextView tvSpeed, ToastHelper toast) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.dialogManager = dialogManager;

        this.startDownloadImage = start;
        this.stopDownloadImage = stop;
        this.progressBar = pb;
        this.cardView = card;
        this.overlay = overlay;
        this.textViewData = tvData;
        this.downloadedSizeTextView = tvDown;
        this.totalSizeTextView = tvTotal;
        this.speedTextView = tvSpeed;
        this.myToast = toast;

        fadeOut = AnimationUtils.loadAnimation(activity, R.anim.anim_stop_out);
        fadeIn = AnimationUtils.loadAnimation(activity, R.anim.anim_ply_in);
        // Wires the play and stop buttons. Each listener checks the current state, so a double tap
        // on play does not restart a running download and a tap on stop does nothing when idle.
        initListeners();
    }

    /**
     * True only while the UI is attached and the Activity is neither finishing nor destroyed.
     * Animation code checks it before touching views that may belong to a dead screen.
     */
    private boolean isUiSafe() {
        return !uiDetached && activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Progress broadcasts go through `LocalBroadcastManager` as a whole percent 0..100, separate
     * from the 0..10000 bar scale. Callers throttle them to `NOTIF_UPDATE_THROTTLE_MS`.
     */
    private void broadcastProgress(int percent) {
        Intent i = new Intent("ACTION_UPDATE_PROGRESS");
        i.putExtra("progress", percent);
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(i);
    }

    private void broadcastDownloadStatusChanged(boolean downloading) {
        Intent i = new Intent("ACTION_DOWNLOAD_STATUS_CHANGED");
        i.putExtra("isDownloading", downloading);
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(i);
    }

    /**
     * Always goes through the main handler, because the download threads call it.
     */
    private void animateBarTo(int targetPb) {
        mainHandler.post(() -> animateBarToBody(this, targetPb));
    }

    /**
     * Skipped for an indeterminate bar and when the target equals the current value. Any running
     * bar animation is cancelled before a new one starts, so only one animator drives the bar at a
     * time.
     */
    public static void animateBarToBody(DownloadManager dm, int targetPb) {
        if (!dm.isUiSafe()) return;
        if (dm.progressBar.isIndeterminate()) return;
        if (dm.progressBar.getMax() != PB_MAX) dm.progressBar.setMax(PB_MAX);
        int from = dm.progressBar.getProgress();
        if (targetPb == from) return;
        if (dm.progressAnimator != null) dm.progressAnimator.cancel();
        // Backward moves, such as a restart from zero, jump at once. Only forward moves animate,
        // over 600 ms, e.g. from 2000 to 2550.
        if (targetPb < from) {
            dm.progressBar.setProgress(targetPb);
            return;
        }
        dm.progressAnimator = ObjectAnimator.ofInt(dm.progressBar, "progress", from, targetPb);
        dm.progressAnimator.setDuration(600);
        dm.progressAnimator.setInterpolator(new LinearInterpolator());
        dm.progressAnimator.start();
    }

    /**
     * Static entry so the speed runnable can post a label update on a given manager. It must run
     * on the main thread because it sets view text.
     */
    public static void onStatusUpdate(DownloadManager dm, String speedText) {
        dm.speedTextView.setText(speedText);
    }

    /**
     * The flag is raised at once on the calling thread so real progress can resume animating. The
     * cancel happens on the main thread, and the bar then snaps to the real value only if an intro
     * was actually running.
     */
    private void stopIntroProgressAnimation() {
        introProgressAnimationFinished = true;
        mainHandler.post(() -> {
            AnimatorSet s = introSet;
            introSet = null;
            if (s != null) {
                s.cancel();
                if (isUiSafe() && !progressBar.isIndeterminate()) {
                    progressBar.setProgress(pendingBarTarget);
                }
            }
        });
    }

    /**
     * بعد از show کارت:
     * - سریع از 0 تا 10000 بالا می‌رود
     * - سپس با لیرپ 0..1 از 10000 به سمت پروگرس واقعی (pendingBarTarget) می‌رود
     * - stopIntroProgressAnimation این انیمیشن را کنسل می‌کند
     */
    private void startIntroProgressAnimation() {
        introProgressAnimationFinished = false;
        // Posted so that the intro is built after `showCardAnimated` has recorded
        // `cardShowAnimEndAt` in the same main-thread pass.
        mainHandler.post(() -> runIntroProgressAnimation());
    }

    private void runIntroProgressAnimation() {
        // A stop that arrives between posting and running wins. The flag is already true, so no
        // intro starts.
        if (introProgressAnimationFinished) return;
        if (!isUiSafe()) {
            introProgressAnimationFinished = true;
            return;
        }

        // هر انیمیشن قبلی cancel
        AnimatorSet prevSet = introSet;
        // Only one intro at a time: a repeated show cancels the older set and any plain bar
        // animation before building a new sequence.
        introSet = null;
        if (prevSet != null) prevSet.cancel();

        if (progressAnimator != null) progressAnimator.cancel();

        // The bar may still be indeterminate from an extraction run, and an indeterminate bar
        // ignores `setProgress`, so it is switched back and reset to 0 first.
        progressBar.setIndeterminate(false);
        progressBar.setMax(PB_MAX);
        progressBar.setProgress(0);

        // Step 1: 0..10000 (سریع)
        ObjectAnimator toMax = ObjectAnimator.ofInt(progressBar, "progress", 0, PB_MAX);
        toMax.setDuration(900);
        toMax.setInterpolator(new DecelerateInterpolator());

        // Step 2: 0..1 لیرپ عدد، برای حرکت از 10000 به سمت pendingBarTarget
        ValueAnimator lerp = ValueAnimator.ofFloat(0f, 1f);
        lerp.setDuration(1500);
        lerp.setInterpolator(new DecelerateInterpolator());
        lerp.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            int target = pendingBarTarget;
            // Moves from full (10000) toward the live target, read on each frame. For example, at
            // t=0.5 with target 4000 the bar shows 10000 + round(-6000 × 0.5) = 7000, and at t=1
            // it lands exactly on 4000.
            progressBar.setProgress(PB_MAX + Math.round((target - PB_MAX) * t));
        });

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(toMax, lerp);

        // ✅ اگر کارت هنوز داره انیمیشن show اجرا می‌کنه، شروع را تا پایانش عقب بینداز
        long now = SystemClock.uptimeMillis();
        // Delays the sweep until the card's scale-in ends. With the card shown 100 ms ago and a
        // 420 ms show, the start delay is 320 ms. Later starts clamp to 0.
        long wait = Math.max(0L, cardShowAnimEndAt - now);
        set.setStartDelay(wait);


        set.addListener(new AnimatorListenerAdapter() {
            // `onAnimationEnd` fires after a cancel as well, so this flag separates a natural
            // finish from a cancellation.
            private boolean cancelled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the shared reference only if a newer intro has not replaced it, so ending
                // an old set cannot drop the handle to the current one.
                if (introSet == set) introSet = null;

                // On cancel, the canceller (`stopIntroProgressAnimation` or a new intro) owns the
                // flag and the bar value, so this listener leaves both alone.
                if (cancelled) return;

                introProgressAnimationFinished = true;
                progressBar.setProgress(pendingBarTarget);
            }
        });


        introSet = set;
        set.start();
    }

    /**
     * Promotes the finished temp file to its final name and records completion. ZIP files then
     * move on to extraction through the foreground service, and other files finish with a hidden
     * card, a success notification and an OK dialog. It runs on the download thread, and view
     * changes are posted.
     */
    private void onDownloadComplete(File temp, File targetDir, String fileName, String urlString) {
        File target = new File(targetDir, fileName);
        // Any old file at the target path is removed first, so the move does not collide with a
        // previous copy.
        FileUtils.deleteQuietly(target);
        if (!FileUtils.moveFile(temp, target)) {
            handleError(DownloadError.STORAGE_ERROR);
            return;
        }
        // Drops the segment metadata files named after the final file once the move has succeeded,
        // so a later download of the same name does not pick up stale segments.
        FileUtils.deleteQuietly(new File(targetDir, fileName + ".segmeta"));
        FileUtils.deleteQuietly(new File(targetDir, fileName + ".segmeta.tmp"));

        myToast.showSuccess("دانلود کامل شد");

        // The preference key is the directory path plus "_" plus the file name.
        // `checkAndStartDownload` builds the same key to detect a repeat download, and the
        // re-download button removes it.
        String key = targetDir.getAbsolutePath() + "_" + fileName;
        appContext.getSharedPreferences("DownloadedFiles", Context.MODE_PRIVATE).edit().putBoolean(key, true).apply();

        if (fileName.toLowerCase().endsWith(".zip")) {
            // A missing or empty ZIP after the move is reported as a storage error instead of
            // being sent to extraction.
            if (!target.exists() || target.length() == 0) {
                handleError(DownloadError.STORAGE_ERROR);
                return;
            }

            // Setting EXTRACTING before the speed loop is removed makes the end-of-attempt cleanup
            // skip `resetUI`, so the card stays up for the extraction progress.
            state.setStatus(DownloadState.Status.EXTRACTING);
            mainHandler.removeCallbacks(speedRunnable);

            Intent i = new Intent(appContext, DownloadForegroundService.class);
            i.setAction("DOWNLOAD_FINISHED_ZIP");
            i.putExtra("zipPath", target.getAbsolutePath());
            i.putExtra("targetDir", targetDir.getAbsolutePath());
            i.putExtra("fileName", fileName);

            // Started as a foreground service. If the start is refused, the download still counts
            // as complete: only a result notification is shown and the card is folded away, with
            // no extraction.
            if (!startServiceSafely(i, true)) {
                // سرویس استارت نشد: فقط نوتیف نتیجه و جمع کردن کارت
                appContext.stopService(new Intent(appContext, DownloadForegroundService.class));
                state.setStatus(DownloadState.Status.COMPLETED);
                NotificationHelper.showResultNotification(appContext,
                        "دانلود تکمیل شد",
                        "برای استخراج وارد برنامه شوید و روی همین بازی بزنید",
                        true,
                        3);
                // The hide runs on the main thread, with `resetUI` queued to run after the
                // collapse animation.
                mainHandler.post(() -> hideCardAnimatedNow(this::resetUI));
                return;
            }

            if (!uiDetached) {
                startExtractionUi();
            }
            return;
        }

        // The status is marked COMPLETED before the card is hidden, so the download loop's final
        // check and the finally block see a finished download rather than an active one.
        state.setStatus(DownloadState.Status.COMPLETED);
        mainHandler.removeCallbacks(speedRunnable);

        mainHandler.post(() -> hideCardAnimatedNow(this::resetUI));

        Intent i = new Intent(appContext, DownloadForegroundService.class);
        i.setAction("SHOW_SUCCESS_NOTIFICATION");
        i.putExtra("fileName", fileName);
        // The success notice goes through the service without foreground promotion. If the service
        // cannot start, it is stopped and a plain result notification is shown instead.
        if (!startServiceSafely(i, false)) {
            appContext.stopService(new Intent(appContext, DownloadForegroundService.class));
            NotificationHelper.showResultNotification(appContext,
                    "دانلود تکمیل شد",
                    "دانلود فایل " + FileUtils.simpleNameWithoutExt(fileName) + " با موفقیت به اتمام رسید",
                    true,
                    3);
        }
        // Targets whatever Activity the tracker currently reports. If there is none,
        // `showOkDialog` stores a pending success with this file name.
        showOkDialog(ActivityTracker.currentActivity, false, fileName);
    }


    /**
     * Switches the card to an indeterminate extraction display and subscribes to extraction
     * events. The listener calls back into the static helpers below through the package accessors.
     */
    private void startExtractionUi() {
        state.setStatus(DownloadState.Status.EXTRACTING);
        mainHandler.removeCallbacks(speedRunnable);
        mainHandler.post(() -> {
            if (progressBar != null) {
                progressBar.setProgress(0);
                progressBar.setIndeterminate(true);
            }
        });
        showExtractionModeUI("در حال آماده‌سازی برای استخراج...");

        // Extraction reports through this listener. Each callback records its status on the
        // manager's state right away on the calling thread, and posts view work to the main
        // handler, the only thread allowed to touch views.
        ExtractEventBus.setListener(new ExtractListener() {
            // Captures the outer manager once, so every posted action refers to this instance even
            // if other managers exist.
            final DownloadManager downloadManager = DownloadManager.this;

            @Override
            public void onCancelled() {
                DownloadManager.getState(this.downloadManager).setStatus(DownloadState.Status.CANCELLED);
                DownloadManager.getMainHandler().post(new DownloadManagerActionRunnable(downloadManager, 5));
            }

            @Override
            public void onError(final String s, final File file) {
                DownloadManager.getState(this.downloadManager).setStatus(DownloadState.Status.ERROR);
                DownloadManager.getMainHandler().post(new DispatchRunnable(downloadManager, s, file, 0));
            }

            @Override
            public void onInsufficientSpace(final long n, final boolean b) {
                DownloadManager.getState(this.downloadManager).setStatus(DownloadState.Status.ERROR);
                DownloadManager.getMainHandler().post(() -> {
                    DownloadManager.hideCardAnimatedWith(downloadManager, new DownloadManagerActionRunnable(downloadManager, 2));
                    DownloadManager.showInsufficientSpaceDialog(ActivityTracker.currentActivity, n);
                });
            }

            @Override
            public void onProgress(final int n, final String s, final String s2) {
                DownloadManager.getMainHandler().post(() -> {
                    // Each view is checked for null because the callback can arrive for a manager
                    // whose card views are absent. A negative percent clears the percent label
                    // instead of showing a number.
                    if (DownloadManager.getTextViewData(downloadManager) != null) {
                        DownloadManager.getTextViewData(downloadManager).setText("در حال استخراج لطفا صبر کنید ...");
                    }
                    if (DownloadManager.getDownloadedSizeTextView(downloadManager) != null) {
                        DownloadManager.getDownloadedSizeTextView(downloadManager).setVisibility(View.VISIBLE);
                        DownloadManager.getDownloadedSizeTextView(downloadManager).setText(s);
                    }
                    if (DownloadManager.getSpeedTextView(downloadManager) != null) {
                        DownloadManager.getSpeedTextView(downloadManager).setVisibility(View.VISIBLE);
                        DownloadManager.getSpeedTextView(downloadManager).setText((n >= 0) ? (n + "%") : "");
                    }
                });
            }

            @Override
            public void onStart(final String s) {
                DownloadManager.getMainHandler().post(new DownloadManagerActionRunnable(downloadManager, 1));
            }

            @Override
            public void onSuccess() {
                DownloadManager.getState(this.downloadManager).setStatus(DownloadState.Status.COMPLETED);
                DownloadManager.getMainHandler().post(new DownloadManagerActionRunnable(downloadManager, 0));
            }
        });
    }

    /**
     * Each of these static UI helpers runs on the main thread from a posted runnable. Each folds
     * the card away first, with a follow-up action, then shows the toast or dialog for its
     * outcome.
     */
    static void showCancelledUi(final DownloadManager downloadManager) {
        DownloadManager.hideCardAnimatedWith(downloadManager, new DownloadManagerActionRunnable(downloadManager, 4));
        DownloadManager.getMyToast(downloadManager).showError("استخراج متوقف شد");
    }

    static void showErrorUi(final DownloadManager downloadManager, final String s, final File file) {
        DownloadManager.hideCardAnimatedWith(downloadManager, new DownloadManagerActionRunnable(downloadManager, 3));
        DownloadManager.getMyToast(downloadManager).showError(s);
        DownloadManager.showExtractionErrorDialog(ActivityTracker.currentActivity, file);
    }

    static void showExtractStartUi(final DownloadManager downloadManager) {
        if (DownloadManager.getTextViewData(downloadManager) != null) {
            DownloadManager.getTextViewData(downloadManager).setText("در حال استخراج فایل\u200cها...");
        }
        if (DownloadManager.getDownloadedSizeTextView(downloadManager) != null) {
            DownloadManager.getDownloadedSizeTextView(downloadManager).setVisibility(View.VISIBLE);
            DownloadManager.getDownloadedSizeTextView(downloadManager).setText("");
        }
        if (DownloadManager.getSpeedTextView(downloadManager) != null) {
            DownloadManager.getSpeedTextView(downloadManager).setVisibility(View.VISIBLE);
            DownloadManager.getSpeedTextView(downloadManager).setText("");
        }
    }

    static void showSuccessUi(final DownloadManager downloadManager) {
        DownloadManager.hideCardAnimatedWith(downloadManager, new DownloadManagerActionRunnable(downloadManager, 6));
        DownloadManager.getMyToast(downloadManager).showSuccess("استخراج با موفقیت انجام شد");
        DownloadManager.showOkDialog(ActivityTracker.currentActivity, true, DownloadManager.getState(downloadManager).getFileName());
    }

    /**
     * These four helpers do the same thing: they return the bar to determinate mode. They run as
     * the after-hide step of their outcome, so the next download's progress can draw.
     */
    static void resetIndeterminateOnCancel(final DownloadManager downloadManager) {
        DownloadManager.getProgressBar(downloadManager).setIndeterminate(false);
    }

    static void resetIndeterminateOnError(final DownloadManager downloadManager) {
        DownloadManager.getProgressBar(downloadManager).setIndeterminate(false);
    }

    static void resetIndeterminateOnInsufficientSpace(final DownloadManager downloadManager) {
        DownloadManager.getProgressBar(downloadManager).setIndeterminate(false);
    }

    static void resetIndeterminateOnSuccess(final DownloadManager downloadManager) {
        DownloadManager.getProgressBar(downloadManager).setIndeterminate(false);
    }

    /**
     * Package-level static accessors that give the extraction callbacks access to private fields
     * and methods without widening their visibility.
     */
    static DownloadState getState(DownloadManager dm) { return dm.state; }

    static Handler getMainHandler() { return mainHandler; }

    /** Main thread only, like hideCardAnimatedNow. */
    static void hideCardAnimatedWith(DownloadManager dm, Runnable after) { dm.hideCardAnimatedNow(after); }

    static TextView getTextViewData(DownloadManager dm) { return dm.textViewData; }

    static TextView getDownloadedSizeTextView(DownloadManager dm) { return dm.downloadedSizeTextView; }

    static TextView getSpeedTextView(DownloadManager dm) { return dm.speedTextView; }

    static ProgressBar getProgressBar(DownloadManager dm) { return dm.progressBar; }

    static ToastHelper getMyToast(DownloadManager dm) { return dm.myToast; }

    /**
     * Used both when extraction starts after a download and when an existing ZIP is extracted
     * directly. It hides both play and stop buttons, because extraction cannot be paused from the
     * card.
     */
    private void showExtractionModeUI(String msg) {
        mainHandler.post(() -> {
            // Runs inside the posted block, so the cancel and the indeterminate switch below
            // happen in the same main-thread pass.
            stopIntroProgressAnimation();
            // UI اسپلش: کارت و جزئیاتش
            showCardAnimated();
            if (textViewData != null) {
                textViewData.setVisibility(View.VISIBLE);
                textViewData.setText(msg);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setIndeterminate(true);
            }
            if (speedTextView != null) {
                speedTextView.setVisibility(View.VISIBLE);
                speedTextView.setText("");
            }
            if (downloadedSizeTextView != null) {
                downloadedSizeTextView.setVisibility(View.VISIBLE);
                downloadedSizeTextView.setText("");
            }
            if (totalSizeTextView != null) {
                totalSizeTextView.setVisibility(View.GONE);
            }
            // دکمه‌ها در حالت استخراج
            if (startDownloadImage != null) {
                startDownloadImage.clearAnimation();
                startDownloadImage.setVisibility(View.GONE);
            }
            if (stopDownloadImage != null) {
                stopDownloadImage.clearAnimation();
                stopDownloadImage.setVisibility(View.GONE);
            }
        });
    }

    /* ================= Service triggers ================= */

    private void startDownloadUi() {
        // Runs on the main thread through `startDownload`, before any response arrives. The
        // determinate maximum is set later, when the card is shown.
        progressBar.setProgress(0);
    }

    /**
     * Skipped while detached. Otherwise it posts so the network callback thread never touches
     * views.
     */
    private void showDownloadingUI() {
        if (uiDetached) return;
        mainHandler.post(() -> showDownloadingUiNow());
    }

    private void showDownloadingUiNow() {
        // True only when the card goes from hidden to shown. A card already on screen, or one
        // caught mid-hide, does not replay the intro sweep.
        boolean shouldShowProgressAnim = showCardAnimated(); // ✅ فقط وقتی کارت تازه show شد

        // Restores the 0..10000 scale if something else changed the maximum, and resets the value,
        // because an old value would be read against the wrong scale.
        if (progressBar.getMax() != PB_MAX) {
            progressBar.setMax(PB_MAX);
            progressBar.setProgress(0);
        }
        progressBar.setIndeterminate(false);

        speedTextView.setVisibility(View.VISIBLE);
        downloadedSizeTextView.setVisibility(View.VISIBLE);
        totalSizeTextView.setVisibility(View.VISIBLE);

        startDownloadImage.clearAnimation();
        stopDownloadImage.clearAnimation();
        startDownloadImage.setVisibility(View.GONE);
        stopDownloadImage.setVisibility(View.VISIBLE);
        // Falls back to a generic message when the state has no file name yet or it is empty.
        textViewData.setTypeface(DeferredUtils.getTypeface(appContext));

        String n = state.getFileName();
        textViewData.setText((n != null && !n.isEmpty())
                ? ("در حال دانلود " + FileUtils.simpleNameWithoutExt(n) + " لطفاً صبر کنید ..")
                : "در حال دانلود فایل، لطفاً صبر کنید..");

        // ✅ فقط اگه کارت تازه نمایش داده شد → انیمیشن پروگرس
        if (shouldShowProgressAnim) {
            startIntroProgressAnimation();
        }
    }


    /**
     * Only swaps to the stop button with a fade-in. The card is not re-shown or animated, because
     * `startDownload` follows and shows it when the response arrives.
     */
    private void updateDownloadUIResumed() {
        mainHandler.post(() -> updateDownloadUiResumedNow());
    }

    private void updateDownloadUiResumedNow() {
        // ✅ توی resume کارت را جابه‌جا/انیمیت نکن
        startDownloadImage.clearAnimation();
        stopDownloadImage.clearAnimation();
        startDownloadImage.setVisibility(View.GONE);
        stopDownloadImage.setVisibility(View.VISIBLE);
        stopDownloadImage.startAnimation(fadeIn);
    }

    /**
     * Errors that arrive while the download is force-cancelled or paused, from either source, are
     * treated as the result of that stop: only the speed loop and the call are dropped. Any other
     * error is recorded, shown on the UI, reported to the service, and frees the active-manager
     * slot.
     */
    private void handleError(DownloadError err) {
        if (state.isForceCancelled() ||
                state.isPaused() ||
                DownloadCallManager.getInstance().isPaused()) {
            mainHandler.removeCallbacks(speedRunnable);
            currentCall = null;
        } else {
            hasDownloadError = true;
            state.setStatus(DownloadState.Status.ERROR);
            mainHandler.post(() -> onDownloadError(this, err));
            // The slot is cleared only if it still refers to this instance. A newer manager that
            // has already taken over keeps it.
            synchronized (LOCK) {
                if (activeManager == this) activeManager = null;
            }
            notifyServiceError(err);
        }
    }

    /**
     * Static bridge posted from `handleError`. It runs on the main thread and shows the stopped
     * buttons, closes the helper dialog and toasts the error text.
     */
    public static void onDownloadError(DownloadManager dm, DownloadError err) {
        dm.handleErrorOnUi(err);
    }

    private void handleErrorOnUi(DownloadError err) {
        updateDownloadUIStopped();
        dialogManager.dismiss();
        myToast.show(err.getMessage());
    }

    /**
     * Full cleanup after a stop from the notification. It runs after the card hide, clears every
     * label and leaves only the play button visible, ready for a new start.
     */
    private void onStoppedNotificationUi() {
        if (progressBar != null) {
            progressBar.setIndeterminate(false);
            progressBar.setProgress(0);
        }
        if (speedTextView != null) {
            speedTextView.setVisibility(View.GONE);
            speedTextView.setText("");
        }
        if (downloadedSizeTextView != null) {
            downloadedSizeTextView.setVisibility(View.GONE);
            downloadedSizeTextView.setText("");
        }
        if (totalSizeTextView != null) {
            totalSizeTextView.setVisibility(View.GONE);
            totalSizeTextView.setText("");
        }
        if (textViewData != null) textViewData.setText("");

        if (startDownloadImage != null) {
            startDownloadImage.clearAnimation();
            startDownloadImage.setVisibility(View.VISIBLE);
        }
        if (stopDownloadImage != null) {
            stopDownloadImage.clearAnimation();
            stopDownloadImage.setVisibility(View.GONE);
        }
    }

    /**
     * Stopped state means the play button is visible with a fade-in and the stop button is gone.
     * Pause and error both lead here.
     */
    private void updateDownloadUIStopped() {
        if (uiDetached) return;
        mainHandler.post(() -> updateDownloadUiStoppedNow());
    }

    private void updateDownloadUiStoppedNow() {
        stopDownloadImage.clearAnimation();
        startDownloadImage.clearAnimation();
        stopDownloadImage.setVisibility(View.GONE);
        startDownloadImage.setVisibility(View.VISIBLE);
        startDownloadImage.startAnimation(fadeIn);
    }

    /**
     * Asks the service for its paused notice, with foreground promotion, carrying the current file
     * name. A failed start is ignored here.
     */
    private void notifyServicePaused() {
        Intent stopIntent = new Intent(appContext, DownloadForegroundService.class);
        stopIntent.setAction("DOWNLOAD_PAUSED");
        stopIntent.putExtra("fileName", state.getFileName());
        startServiceSafely(stopIntent, true);
    }

    /**
     * Passes the message and whether the user had paused. If the service cannot be started, a
     * plain failure notification is shown directly.
     */
    private void notifyServiceError(DownloadError err) {
        Intent i = new Intent(appContext, DownloadForegroundService.class);
        i.setAction("DOWNLOAD_ERROR");
        i.putExtra("errorMessage", err.getMessage());
        i.putExtra("isUserPaused", DownloadCallManager.getInstance().isPaused());
        if (!startServiceSafely(i, false)) {
            NotificationHelper.showResultNotification(appContext,
                    "خطا در دانلود",
                    err.getMessage(),
                    false,
                    3);
        }
    }

    /**
     * Sent after a resume so the service shows a downloading notice again. The start result is not
     * checked.
     */
    public void notifyServiceUpdateNotification() {
        Intent i = new Intent(appContext, DownloadForegroundService.class);
        i.setAction("UPDATE_NOTIFICATION");
        i.putExtra("isDownloading", true);
        i.putExtra("message", "در حال دانلود...");
        i.putExtra("isUserAction", false);
        i.putExtra("fileName", state.getFileName());
        startServiceSafely(i, true);
    }

    /* ================= UI cleanup ================= */

    private void resetUI() {
        // While detached nothing is reset. The intro flag is stopped first so no late intro frame
        // can overwrite the zeroed bar.
        if (uiDetached) return;
        stopIntroProgressAnimation();
        mainHandler.post(() -> {
            if (progressAnimator != null) progressAnimator.cancel();

            Runnable apply = this::resetUiBody;
            // If a hide is running, for example the one queued by `onDownloadComplete`, the reset
            // waits for the collapse to finish so views do not change under the animation.
            if (cardHiding) {
                addAfterHidden(apply);
            } else {
                apply.run();
            }
        });
    }

    /**
     * Leaves both buttons hidden. A later show restores the buttons it needs.
     */
    private void resetUiBody() {
        progressBar.setProgress(0);
        progressBar.setIndeterminate(false);
        startDownloadImage.clearAnimation();
        stopDownloadImage.clearAnimation();
        startDownloadImage.setVisibility(View.GONE);
        stopDownloadImage.setVisibility(View.GONE);
        speedTextView.setVisibility(View.GONE);
        downloadedSizeTextView.setVisibility(View.GONE);
        totalSizeTextView.setVisibility(View.GONE);
    }

    /**
     * Main thread only. It collapses the card and overlay and runs `after` once they are gone. A
     * missing view, or a card that is invisible, detached or not laid out, is hidden at once and
     * `after` runs immediately.
     */
    private void hideCardAnimatedNow(Runnable after) {
        if (cardView == null || overlay == null) {
            if (after != null) after.run();
            return;
        }

        // ✅ قبلاً hide شروع شده؟ فقط اضافه کن بعد از همون انیمیشن اجرا شه
        if (cardHiding) {
            // A second hide request during the animation just joins the queue, so each `after`
            // still runs once, in request order, when the first hide finishes.
            addAfterHidden(after);
            return;
        }

        // ✅ اگر قابل مشاهده نیست یا هنوز layout نخورده → فوری مخفی کن
        if (!isUiSafe() || !cardView.isAttachedToWindow() || cardView.getVisibility() != View.VISIBLE || cardView.getWidth() <= 0) {
            // Any running show animation is cancelled, and scale and alpha are restored to 1, so a
            // later show starts from known values.
            cardView.animate().cancel();
            overlay.animate().cancel();
            cardView.setVisibility(View.GONE);
            overlay.setVisibility(View.GONE);
            cardView.setScaleX(1f); cardView.setScaleY(1f); cardView.setAlpha(1f);
            overlay.setAlpha(1f);
            if (after != null) after.run();
            return;
        }

        // The flag is set before queueing and animating, so `isCardVisible` and `resetUI` see the
        // card as already leaving.
        cardHiding = true;

        // ✅ بعد از انیمیشن جمع شدن اجرا شود
        addAfterHidden(after);

        // Cancels any running show animation, so the hide starts from the card's current scale and
        // alpha rather than racing the show.
        cardView.animate().cancel();
        overlay.animate().cancel();

        overlay.animate()
                .alpha(0f)
                .setDuration(CARD_HIDE_MS)
                .start();

        cardView.animate()
                .scaleX(0.6f).scaleY(0.6f)
                .alpha(0f)
                .setDuration(CARD_HIDE_MS)
                .setInterpolator(new AccelerateInterpolator(1.6f))
                .withLayer()
                .withEndAction(this::finishCardHide)
                .start();
    }

    /**
     * End action of the card animation. It resets the views to full size and opacity while they
     * are hidden, then drains the queue. The queue is cleared before running, so callbacks that
     * queue more work start a fresh chain.
     */
    private void finishCardHide() {
        cardHiding = false;

        cardView.setVisibility(View.GONE);
        overlay.setVisibility(View.GONE);

        cardView.setScaleX(1f); cardView.setScaleY(1f); cardView.setAlpha(1f);
        overlay.setAlpha(1f);

        Runnable r = pendingAfterHidden;
        pendingAfterHidden = null;
        if (r != null) r.run();
    }

    private void addAfterHidden(Runnable r) {
        if (r == null) return;
        Runnable old = pendingAfterHidden;
        // Builds a chain: with A queued, adding B gives a runnable that runs A then B. Null
        // entries are ignored.
        pendingAfterHidden = (old == null) ? r : () -> runSequentially(old, r);
    }

    /**
     * Public and static so the composed lambda can call it. The second runnable does not run if
     * the first throws.
     */
    public static void runSequentially(Runnable first, Runnable then) {
        first.run();
        then.run();
    }

    /* ================= Dialogs ================= */

    public static void showInsufficientSpaceDialog(Activity activity, long requiredBytes) {
        // With a live Activity the dialog is posted now. Otherwise the required size is stored in
        // the shared state for `tryShowDialogs` to replay.
        DownloadState s = DownloadState.getInstance();

        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            mainHandler.post(() -> buildInsufficientSpaceDialog(activity, requiredBytes));
            return;
        }

        s.pendingSpaceError = true;
        s.pendingSpaceRequired = requiredBytes;
    }
    /**
     * Width is 85% of the shorter screen side, capped at 600dp and floored at 280dp. For a
     * 1080×2400 px screen at density 3: 918 px, inside 840–1800, so 918. For 480×800 at 1.5: 408,
     * raised to 420.
     */
    private static void applyDialogWidth(Activity activity, Dialog d) {
        Window w = d.getWindow();
        if (w == null) return;

        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int maxW = (int) (Math.min(dm.widthPixels, dm.heightPixels) * 0.85f); // 85% ضلع کوچک‌تر صفحه
        int hardMax = (int) (600 * dm.density);                               // حداکثر 600dp
        int hardMin = (int) (280 * dm.density);                               // حداقل 280dp

        // The floor is applied after the cap, so on a screen whose short side is under 280dp the
        // dialog can be wider than 85%.
        int finalW = Math.min(maxW, hardMax);
        finalW = Math.max(finalW, hardMin);

        w.setLayout(finalW, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Turns the third button slot into a lone centred button. It drops any layout weight, gives it
     * a minimum width of 150dp and centres its parent when that is a `LinearLayout`.
     */
    private static void applySingleButtonStyle(Activity activity, TextView btn) {
        float density = activity.getResources().getDisplayMetrics().density;

        // وسطچین کردن کل دکمه داخل پنل تحتانی
        ViewGroup.LayoutParams lp = btn.getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) lp;
            llp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            llp.weight = 0f;        // خنثی کردن وزن
            btn.setLayoutParams(llp);
        }
        btn.setGravity(Gravity.CENTER);
        btn.setMinWidth((int) (150 * density));
        btn.setTextSize(16);

        // اگر والد linear است وسطچین کن
        if (btn.getParent() instanceof LinearLayout) {
            ((LinearLayout) btn.getParent()).setGravity(Gravity.CENTER);
        }
    }

    /**
     * Rechecked on the main thread because the Activity may have closed since the post. The dialog
     * is not cancelable and offers only a close button.
     */
    private static void buildInsufficientSpaceDialog(Activity activity, long requiredBytes) {
        if (activity.isFinishing() || activity.isDestroyed()) return;

        Dialog insufficientDialog = new Dialog(activity);
        insufficientDialog.setContentView(R.layout.dialog);
        insufficientDialog.setCancelable(false);
        Objects.requireNonNull(insufficientDialog.getWindow())
                .setBackgroundDrawableResource(R.drawable.dialog_background);

        TextView titleView = insufficientDialog.findViewById(R.id.dialogTitle);
        // Whole mebibytes by integer division: 157,286,400 bytes gives 150, while anything under
        // 1,048,576 bytes shows 0.
        long requiredMB = requiredBytes / (1024 * 1024);
        String msg = "خطا: فضای کافی وجود ندارد!\n" +
                "حدوداً " + requiredMB + " مگابایت فضای خالی نیاز است.";
        titleView.setText(msg);
        titleView.setTypeface(DeferredUtils.getTypeface(activity));

        // مخفی کردن دکمه‌های OK و Cancel
        insufficientDialog.findViewById(R.id.okay).setVisibility(View.GONE);
        insufficientDialog.findViewById(R.id.cancel).setVisibility(View.GONE);

        // فقط دکمه‌ی «بستن»
        TextView rateButton = insufficientDialog.findViewById(R.id.rat);
        rateButton.setTextColor(Color.RED);
        rateButton.setVisibility(View.VISIBLE);
        rateButton.setText("بستن");
        rateButton.setTypeface(DeferredUtils.getTypeface(activity));
        rateButton.setOnClickListener(v -> insufficientDialog.dismiss());

        applySingleButtonStyle(activity, rateButton);

        insufficientDialog.show();
        // The width is applied after `show`, once the dialog's window has been set up.
        applyDialogWidth(activity, insufficientDialog);
    }

    /**
     * Shorthand with no file name, which makes the dialog fall back to its generic text.
     */
    public static void showOkDialog(Activity activity, boolean isZipMode) {
        showOkDialog(activity, isZipMode, null);
    }
    public static void showOkDialog(Activity activity, boolean isZipMode, String nameFromService) {
        DownloadState s = DownloadState.getInstance();

        // Without a usable Activity the request is remembered: the ZIP flag goes into the shared
        // state and the name into the static field, until `tryShowDialogs` runs on a live screen.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            s.pendingSuccess = true;
            s.pendingSuccessIsZip = isZipMode;
            pendingSuccessName = nameFromService;
            return;
        }

        mainHandler.post(() -> showOkDialogNow(activity, nameFromService, isZipMode));
    }
    private static void showOkDialogNow(Activity activity, String nameFromService, boolean isZipMode) {
        if (activity.isFinishing() || activity.isDestroyed()) return;

        Dialog okDialog = new Dialog(activity);
        okDialog.setContentView(R.layout.dialog);
        okDialog.setCancelable(false);
        Objects.requireNonNull(okDialog.getWindow()).setBackgroundDrawableResource(R.drawable.dialog_background);

        // The stored name may be a bare file name or a path. Only its last segment without the
        // extension is shown, and a null result switches to the generic message.
        String fileName = displayNameOf(nameFromService);
        String prefix = isZipMode ? "دانلود و استخراج فایل " : "دانلود فایل ";

        TextView titleView = okDialog.findViewById(R.id.dialogTitle);
        String msg = fileName != null
                ? prefix + fileName + " با موفقیت تکمیل شد"
                : (isZipMode ? "دانلود و استخراج با موفقیت به اتمام رسید" : "دانلود با موفقیت به اتمام رسید");

        titleView.setText(msg);
        titleView.setTypeface(DeferredUtils.getTypeface(activity));

        okDialog.findViewById(R.id.okay).setVisibility(View.GONE);
        okDialog.findViewById(R.id.cancel).setVisibility(View.GONE);

        TextView okButton = okDialog.findViewById(R.id.rat);
        okButton.setTextColor(Color.GREEN);
        okButton.setVisibility(View.VISIBLE);
        okButton.setText("متوجه شدم");
        okButton.setTypeface(DeferredUtils.getTypeface(activity));
        okButton.setOnClickListener(v -> okDialog.dismiss());

        applySingleButtonStyle(activity, okButton);

        okDialog.show();
        applyDialogWidth(activity, okDialog);
    }
    /**
     * Reduces a name or path to a display name. "/data/games/pack.zip" gives "pack". A leading-dot
     * name such as ".zip" is kept whole, because only a dot after position 0 counts. An empty
     * result becomes null.
     */
    private static String displayNameOf(String fileNameOrPath) {
        if (fileNameOrPath == null) return null;

        // اگر مسیر باشد، فقط آخرینش را بگیر
        int slash = fileNameOrPath.lastIndexOf('/');
        String name = (slash != -1) ? fileNameOrPath.substring(slash + 1) : fileNameOrPath;

        // پسوند را حذف کن (مثل .zip یا .apk)
        int dot = name.lastIndexOf('.');
        if (dot > 0) name = name.substring(0, dot);

        return name.isEmpty() ? null : name;
    }

    /**
     * A live Activity shows the dialog now and clears any older pending extraction error.
     * Otherwise the failed ZIP is stored for `tryShowDialogs`. That method relies on this
     * clearing, because it does not reset the flag itself.
     */
    public static void showExtractionErrorDialog(Activity activity, File failedZipFile) {
        DownloadState s = DownloadState.getInstance();

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            s.pendingExtractionError = true;
            s.pendingFailedZipFile = failedZipFile;
            return;
        }

        // بلادرنگ
        s.pendingExtractionError = false;
        s.pendingFailedZipFile = null;
        mainHandler.post(() -> showExtractionErrorDialogNow(activity, failedZipFile));
    }

    /**
     * Offers three actions: dismiss, open the support link in an external app, or delete the
     * failed ZIP. The dialog is not cancelable, so the user must pick one.
     */
    private static void showExtractionErrorDialogNow(Activity activity, File failedZipFile) {
        if (activity.isFinishing() || activity.isDestroyed()) return;

        Dialog errDialog = new Dialog(activity);
        errDialog.setContentView(R.layout.dialog);
        errDialog.setCancelable(false);
        Objects.requireNonNull(errDialog.getWindow()).setBackgroundDrawableResource(R.drawable.dialog_background);

        String zipName = (failedZipFile != null) ? displayNameOf(failedZipFile.getName()) : null;

        TextView titleView = errDialog.findViewById(R.id.dialogTitle);
        String header = (zipName != null)
                ? ("استخراج فایل " + zipName + " با شکست مواجه شد.\n")
                : "استخراج با شکست مواجه شد.\n";
        String info = header + "فایل ZIP خراب است — لطفاً دوباره دانلود کنید.";
        titleView.setText(info);
        titleView.setTypeface(DeferredUtils.getTypeface(activity));

        // OK (سبز)
        TextView okButton = errDialog.findViewById(R.id.okay);
        okButton.setVisibility(View.VISIBLE);
        okButton.setTextColor(Color.GREEN);
        okButton.setText("بیخیال");
        okButton.setTypeface(DeferredUtils.getTypeface(activity));
        okButton.setOnClickListener(v -> errDialog.dismiss());

        // پشتیبانی (زرد)
        TextView supportButton = errDialog.findViewById(R.id.rat);
        supportButton.setVisibility(View.VISIBLE);
        supportButton.setTextColor(Color.YELLOW);
        supportButton.setText("پشتیبانی");
        supportButton.setTypeface(DeferredUtils.getTypeface(activity));
        supportButton.setOnClickListener(v -> openSupportBot(activity, errDialog));

        // حذف فایل (قرمز)
        TextView deleteButton = errDialog.findViewById(R.id.cancel);
        deleteButton.setVisibility(View.VISIBLE);
        deleteButton.setTextColor(Color.RED);
        deleteButton.setText("حذف فایل");
        deleteButton.setTypeface(DeferredUtils.getTypeface(activity));
        deleteButton.setOnClickListener(v -> deleteZipAndDismiss(failedZipFile, activity, errDialog, v));

        errDialog.show();
        applyDialogWidth(activity, errDialog);
    }

    // متد کمکی برای باز کردن بات پشتیبانی
    private static void openSupportBot(Activity activity, Dialog dialog) {
        // Opens the fixed link with an ACTION_VIEW intent. If no app can handle it, a toast is
        // shown instead. The dialog is dismissed in both cases.
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_helpdesk_bot"));
            activity.startActivity(i);
        } catch (ActivityNotFoundException e) {
            new ToastHelper(activity).show("برنامه تلگرام یافت نشد!");
        }
        dialog.dismiss();
    }

    public static void openDownloadedFile(Activity activity, File file) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.fromFile(file), type != null ? type : "*/*");
            activity.startActivity(i);
        } catch (ActivityNotFoundException e) {
            new ToastHelper(activity).show("برنامه‌ای برای باز کردن فایل یافت نشد!");
        } catch (RuntimeException e) {
            new ToastHelper(activity).show("باز کردن فایل ممکن نشد!");
        }
    }

    // متد کمکی برای حذف فایل ZIP
    public static void deleteZipAndDismiss(File zipFile, Activity activity, Dialog dialog, View clicked) {
        // The deletion result is not checked, so the confirmation toast appears even if the file
        // was already gone.
        FileUtils.deleteQuietly(zipFile);
        new ToastHelper(activity).show("فایل ZIP حذف شد.");
        dialog.dismiss();
    }

    /**
     * Main-thread only. `updateProgressUi` posts it.
     */
    private void updateDownloadedSizeText(long bytes) {
        downloadedSizeTextView.setText(FileUtils.formatSize(bytes));
    }

    private void updateTotalSizeText(long bytes) {
        totalSizeTextView.setText("  /  " + FileUtils.formatSize(bytes));
    }

    /**
     * Play resumes from the saved URL, directory and name in the state. Stop goes through the
     * user-facing pause, which also notifies the service.
     */
    private void initListeners() {
        startDownloadImage.setOnClickListener(v -> {
            if (!state.isDownloading()) resumeDownload();
        });
        stopDownloadImage.setOnClickListener(v -> {
            if (state.isDownloading()) pauseDownload();
        });
    }

    /* ================= دانلود/ادامه ================= */

    // ===== LEGACY FALLBACK: کوتاه کردن فایل موقت تا offset ادامه =====
    private boolean prepareLegacyPrefix(File temp, long resumeOffset, long gen) {
        // Makes the single-connection temp file exactly `resumeOffset` long before segmented
        // resume takes it over. It returns false for a stale generation, a file shorter than the
        // offset, or an I/O failure. For example, a 5,000,300-byte file resumed at 5,000,000 is
        // cut back to 5,000,000.
        SINGLE_LOCK.lock();
        try {
            if (state.getGeneration() != gen) return false;
            long size = temp.length();
            if (size < resumeOffset) return false;
            if (size > resumeOffset) {
                try (RandomAccessFile raf = new RandomAccessFile(temp, "rw")) {
                    raf.setLength(resumeOffset);
                }
            }
            return true;
        } catch (IOException ignore) {
            return false;
        } finally {
            SINGLE_LOCK.unlock();
        }
    }

    // ===== helpers =====
    static long contentRangeStart(String cr) {
        if (cr == null) return -1;
        try {
            String s = cr.trim();
            if (!s.regionMatches(true, 0, "bytes", 0, 5)) return -1;
            s = s.substring(5).trim();
            int dash = s.indexOf('-');
            if (dash < 0) return -1;
            return Long.parseLong(s.substring(0, dash).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Uses the same choice as the value stored at download start: the strong ETag, or
     * Last-Modified when the ETag is missing or weak. The response must match the saved token
     * exactly, and a null saved token never matches.
     */
    private static boolean sameValidator(String etag, Response resp) {
        if (etag == null) return false;
        String current = resp.header("ETag");
        if (current == null || current.startsWith("W/")) current = resp.header("Last-Modified");
        return current != null && current.equals(etag);
    }

    /**
     * The messages are shown to the user as toasts and sent to the service in
     * `notifyServiceError`.
     */
    public enum DownloadError {
        NETWORK_ERROR("خطا در اتصال اینترنت"),
        SERVER_ERROR("خطا در سمت سرور رخ داده"),
        STORAGE_ERROR("خطا در نوشتن فایل — حافظه را بررسی کنید"),
        PERMISSION_ERROR("عدم دسترسی به حافظه"),
        UNKNOWN_ERROR("خطای ناشناخته");
        private final String message;

        DownloadError(String m) { message = m; }

        public String getMessage() { return message; }
    }
    /**
     * On Android 8+ a service that must become foreground is started through
     * `ContextCompat.startForegroundService`. A `RuntimeException` from the start, such as a background-start
     * refusal, is reported as false so callers can fall back to a plain notification.
     */
    private boolean startServiceSafely(Intent intent, boolean requireForegroundPromotion) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && requireForegroundPromotion) {
                ContextCompat.startForegroundService(appContext, intent);
            } else {
                appContext.startService(intent);
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
    /**
     * A ZIP already present with nonzero size skips the network entirely and goes to extraction.
     * Otherwise a file marked done in preferences, or present on disk, triggers the re-download
     * question. Only a new file starts at once.
     */
    public void checkAndStartDownload(String urlString, File targetDir, String fileName) {
        if (fileName.toLowerCase().endsWith(".zip")) {
            File zipFile = new File(targetDir, fileName);
            if (zipFile.exists() && zipFile.length() > 0) {
                // حالت استخراج: سرویس استخراج را استارت کن؛ اگر نشد، پیام بده
                state.setStatus(DownloadState.Status.EXTRACTING);

                dialogManager.dismiss();

                // The download service is stopped first, inside `launchExtractService`. On failure
                // the status falls back to COMPLETED so the buttons treat the file as finished
                // rather than busy.
                boolean svcOk = launchExtractService(zipFile, targetDir, fileName);
                if (!svcOk) {
                    state.setStatus(DownloadState.Status.COMPLETED);
                    myToast.show("شروع استخراج ممکن نشد، دوباره تلاش کنید");
                    return;
                }

                // While detached, extraction still runs in the service, but no card or listener is
                // set up here.
                if (!uiDetached) {
                    mainHandler.post(() -> {
                        if (progressBar != null) {
                            progressBar.setProgress(0);
                            progressBar.setIndeterminate(true);
                        }
                    });
                    startExtractionUi();
                }
                return;
            }
        }

        // دانلود عادی
        String key = targetDir.getAbsolutePath() + "_" + fileName;
        // Either signal is enough: a preference entry left after the file was deleted still
        // triggers the question, and so does a file copied in by other means.
        boolean already = appContext.getSharedPreferences("DownloadedFiles", Context.MODE_PRIVATE).getBoolean(key, false);
        boolean exists = new File(targetDir, fileName).exists();

        if (already || exists) {
            showAlreadyDownloadedDialog(urlString, targetDir, fileName, key);
            dialogManager.dismiss();
        } else {
            startDownload(urlString, targetDir, fileName);
        }
    }

    /**
     * The download and extraction services are not meant to run together, so the download service
     * is stopped before the extraction service starts in the foreground. Returns whether the start
     * was accepted.
     */
    private boolean launchExtractService(File zipFile, File targetDir, String fileName) {
        appContext.stopService(new Intent(appContext, DownloadForegroundService.class));
        Intent i = new Intent(appContext, ExtractForegroundService.class);
        i.putExtra("fileName", fileName);
        i.putExtra("zipPath", zipFile.getAbsolutePath());
        i.putExtra("targetDir", targetDir.getAbsolutePath());
        return startServiceSafely(i, true);
    }

    private void showAlreadyDownloadedDialog(String urlString, File targetDir, String fileName, String key) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        activity.runOnUiThread(() -> {
            // Checked again inside the runnable, because the UI-thread task can run after the
            // Activity has started finishing.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog);
            dialog.setCancelable(false);
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);

            String fileNameShort = displayNameOf(fileName);
            TextView titleView = dialog.findViewById(R.id.dialogTitle);
            titleView.setText(fileNameShort != null
                    ? "فایل " + fileNameShort + " قبلاً دانلود شده\nآیا می‌خواهید دوباره آن را دانلود کنید؟"
                    : "این فایل قبلاً دانلود شده\nآیا می‌خواهید دوباره آن را دانلود کنید؟");
            titleView.setTypeface(DeferredUtils.getTypeface(activity));

            TextView yesButton = dialog.findViewById(R.id.okay);
            yesButton.setVisibility(View.VISIBLE);
            yesButton.setText("دانلود مجدد");
            yesButton.setTextColor(Color.RED);
            yesButton.setTypeface(DeferredUtils.getTypeface(activity));
            // A re-download deletes the old file and its preference mark before starting, so the
            // new attempt writes the file from scratch. Any `.temp` file left from an earlier
            // attempt is still reused by `startDownload`.
            yesButton.setOnClickListener(v -> {
                File target = new File(targetDir, fileName);
                FileUtils.deleteQuietly(target);
                appContext.getSharedPreferences("DownloadedFiles", Context.MODE_PRIVATE).edit().remove(key).apply();
                dialog.dismiss();
                startDownload(urlString, targetDir, fileName);
            });

            TextView noButton = dialog.findViewById(R.id.cancel);
            noButton.setVisibility(View.VISIBLE);
            noButton.setText("خیر");
            noButton.setTypeface(DeferredUtils.getTypeface(activity));
            noButton.setOnClickListener(v -> dialog.dismiss());

            dialog.findViewById(R.id.rat).setVisibility(View.GONE);
            dialog.show();
            applyDialogWidth(activity, dialog);
        });
    }
    /**
     * Replays stored dialogs on a live Activity: success first, then insufficient space, then
     * extraction error. Each flag except the extraction one is cleared here. The extraction flag
     * is cleared by `showExtractionErrorDialog` itself, now that the Activity is valid.
     */
    public static void tryShowDialogs(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

        DownloadState s = DownloadState.getInstance();

        // 1) OK dialog (دانلود/استخراج موفق) — اولویت بالا
        if (s.pendingSuccess) {
            // The name is read and cleared before the flag, so a new pending success stored during
            // the call is not wiped by this one.
            String name = pendingSuccessName;              // static field
            pendingSuccessName = null;
            s.pendingSuccess = false;
            showOkDialog(activity, s.pendingSuccessIsZip, name);
        }

        // 2) Space dialog
        if (s.pendingSpaceError) {
            showInsufficientSpaceDialog(activity, s.pendingSpaceRequired);
            s.pendingSpaceError = false;
        }

        // 3) Extraction error dialog
        if (s.pendingExtractionError) {
            showExtractionErrorDialog(activity, s.pendingFailedZipFile);
        }
    }

    // ---------- شروع دانلود ----------
    public void startDownload(String urlString, File targetDir, String fileName) {
        // Any start, including a manual one, drops the timeout mark, so a later
        // `resumeIfPausedByTimeout` cannot restart a download the user has already handled.
        pausedByTimeout = false;
        // Consumed before anything else, so only the attempt immediately after a segmented
        // FALLBACK runs single-connection.
        final boolean downloadForced = forceSingle;   // ← فقط بار بعد از fallback
        forceSingle = false;                        // ← همین‌جا reset شود

        // Claims the active slot. If another manager holds it, that manager is force-stopped while
        // this lock is held, so two managers never stream at the same time. A stop already in
        // progress makes this start return at once.
        synchronized (LOCK) {
            if (cancelInProgress) return;
            if (activeManager != null && activeManager != this) {
                activeManager.forceStopBlocking();
            }
            activeManager = this;
        }

        // Cancels this manager's own call and engine and fully resets the shared state before the
        // new attempt is registered.
        clearCallState();
        mainHandler.post(this::startDownloadUi);
        hasDownloadError = false;
        DownloadCallManager.getInstance().resetStateForNewDownload();

        // A missing or read-only directory fails before any state or request is created.
        if (targetDir == null || !targetDir.canWrite()) {
            handleError(DownloadError.STORAGE_ERROR);
            return;
        }

        // ثبت state تازه
        state.beginDownload(urlString, targetDir, fileName);
        // Each attempt gets a fresh generation. Every callback below compares it to
        // `myGeneration`, so work from an older or restarted attempt stops touching files or
        // state.
        final long myGeneration = state.newGeneration();
        final File temp = state.getTempFile();

        // reuse حتی بدون pause
        final long resumeFrom = temp.exists() ? temp.length() : 0L;
        // Resume is based only on a leftover temp file's length, not on a pause flag. The saved
        // validator is loaded only when there is something to resume.
        final String knownValidator =
                (resumeFrom > 0L)
                        ? appContext.getSharedPreferences("DownloadValidators", Context.MODE_PRIVATE)
                        .getString(temp.getAbsolutePath(), null)
                        : null;

        Request.Builder rb = new Request.Builder().url(urlString);
        // Asks for the remainder from `resumeFrom` onward, e.g. "bytes=4000000-". With If-Range, a
        // server whose file changed replies 200 with the whole file instead of a 206, which the
        // code below then treats as a fresh start.
        if (resumeFrom > 0) {
            rb.header("Range", "bytes=" + resumeFrom + "-");
            if (knownValidator != null) rb.header("If-Range", knownValidator);
        }

        OkHttpClient httpClient = ClientFactory2.getClient(appContext);
        Request request = rb.build();

        currentCall = httpClient.newCall(request);
        // The previous registered call is cancelled before the new one is registered, and this
        // manager becomes the handler that timeout resumes use.
        DownloadCallManager.getInstance().cancelCurrent();
        DownloadCallManager.getInstance().register(currentCall);
        DownloadCallManager.getInstance().setDownloadHandler(this);

        currentCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure from an older attempt is ignored. Failures caused by cancel or pause
                // only drop the call, and everything else is a network error.
                if (state.getGeneration() != myGeneration) return;

                if (state.isForceCancelled() ||
                        call.isCanceled() ||
                        state.isPaused() ||
                        DownloadCallManager.getInstance().isPaused()) {
                    currentCall = null;
                } else {
                    currentCall = null;
                    handleError(DownloadError.NETWORK_ERROR);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A stale response is closed right away so its connection is released, and it
                // never touches the temp file.
                if (state.getGeneration() != myGeneration) {
                    response.close();
                    return;
                }

                // 416 on a resume means the saved offset is not valid on the server. The temp file
                // is deleted and the download restarts from zero. The restart takes a new
                // generation, which retires this callback's attempt.
                if (response.code() == 416 && resumeFrom > 0) {
                    response.close();
                    FileUtils.deleteQuietly(temp);
                    startDownload(urlString, targetDir, fileName);
                    return;
                }

                if (!response.isSuccessful()) {
                    response.close();
                    handleError(DownloadError.SERVER_ERROR);
                    return;
                }

                // An unknown length (-1) becomes 0. A fresh download of unknown size then has
                // total 0, so the progress UI stays still and the completeness check is skipped.
                long contentLength = response.body().contentLength();
                if (contentLength < 0) contentLength = 0;

                // 206 واقعی یا نه؟
                boolean isActual206 = false;
                // A 206 counts as a real resume unless Content-Range names a different start. A
                // missing or unparsable header (-1) is accepted. A wrong start deletes the temp
                // file and restarts.
                if (response.code() == 206 && resumeFrom > 0) {
                    long start = contentRangeStart(response.header("Content-Range"));
                    if (start >= 0 && start != resumeFrom) {
                        response.close();
                        FileUtils.deleteQuietly(temp);
                        startDownload(urlString, targetDir, fileName);
                        return;
                    }
                    isActual206 = true;
                } else {
                    // شروع تازه
                    FileUtils.deleteQuietly(temp);
                    // Reached on a 200, including one forced by If-Range, or when there was
                    // nothing to resume. The old temp file was deleted, so the bytes are written
                    // from the beginning.
                    state.beginDownload(urlString, targetDir, fileName);
                }

                // On a resume the body holds only the rest of the file. For example, resuming at
                // 4,000,000 with a 6,000,000-byte body gives a total of 10,000,000.
                long total = (isActual206 ? resumeFrom : 0L) + contentLength;
                state.setTotalBytes(total);

                int bufferSize = FileUtils.optimalBufferSize(total);

                // سرویس/نوتیف
                restartForegroundService(fileName);
                // The service is restarted and the helper dialog dismissed only once a usable
                // response exists, so failed requests leave neither behind.
                mainHandler.post(dialogManager::dismiss);
                showDownloadingUI();
                updateTotalSizeView(total);

                // --- decide segmented داخل دانلود ---
                final boolean allowSegmented =
                        !downloadForced
                                && resumeFrom > 0L
                                && isActual206
                                && resumeFrom < total
                                && SegmentedDownloader.isEligible(response, total)
                                && sameValidator(knownValidator, response)
                                && prepareLegacyPrefix(temp, resumeFrom, myGeneration);

                // Segmented is chosen in two cases. One is a verified resume, where
                // `prepareLegacyPrefix` runs last and truncates only if every earlier test passed.
                // The other is a fresh 200 that `SegmentedDownloader` accepts. Only the resume
                // case hands over the temp file and its offset for conversion.
                boolean canSegmentedHere =
                        allowSegmented || (!downloadForced && resumeFrom == 0 && response.code() == 200 &&
                                SegmentedDownloader.isEligible(response, total));

                // هدرها برای دیباگ
                String ar = response.header("Accept-Ranges");
                String ce = response.header("Content-Encoding");
                String etag = response.header("ETag");
                String lm = response.header("Last-Modified");

                // `runSegmented` closes this response itself, and the single-connection code below
                // never runs for this attempt.
                if (canSegmentedHere) {
                    runSegmented(response, urlString, targetDir, fileName, total, myGeneration, allowSegmented ? temp : null, allowSegmented ? resumeFrom : 0);
                    return;
                }

                // اگر نرفته سگمنتد، تشخیص دلیل
                String reason = "";
                if (downloadForced) {
                    reason = "fallback after Range problem";
                } else if (resumeFrom > 0) {
                    reason = "resuming existing .temp (single-connection partial)";
                } else if (response.code() != 200) {
                    reason = "non-200 initial response";
                } else if (total < 8 * 1024 * 1024L) {
                    reason = "file smaller than 8MB / unknown length";
                } else {
                    reason = "no Content-Length (gzip/chunked) or Accept-Ranges: none";
                }


                // -------- SINGLE --------
                if (!isActual206) {
                    // A fresh single-connection download removes leftover segmented files of the
                    // same name, so a later segmented attempt cannot resume from bytes of another
                    // transfer.
                    File oldSeg = new File(targetDir, fileName + ".segtemp");
                    File oldMeta = new File(targetDir, fileName + ".segmeta");
                    FileUtils.deleteQuietly(oldSeg);
                    FileUtils.deleteQuietly(oldMeta);

                    // The strong ETag, or else Last-Modified, is stored under the temp file's
                    // path. The next attempt reads it at the request step as If-Range, and
                    // `sameValidator` compares against it. With neither header, the old entry is
                    // removed.
                    String et = response.header("ETag");
                    if (et == null || et.startsWith("W/")) et = response.header("Last-Modified");
                    SharedPreferences.Editor ed = appContext.getSharedPreferences("DownloadValidators", Context.MODE_PRIVATE).edit();
                    if (et != null) ed.putString(temp.getAbsolutePath(), et);
                    else ed.remove(temp.getAbsolutePath());
                    ed.apply();
                }

                // Held for the whole write, so this stream and a `prepareLegacyPrefix` truncation
                // never touch the temp file together. The generation is rechecked after acquiring
                // the lock, since another attempt may have started while this thread waited.
                SINGLE_LOCK.lock();
                try {
                    if (state.getGeneration() != myGeneration) {
                        response.close();
                        return;
                    }

                    // Append mode only for a real 206, so resumed bytes follow the kept prefix. A
                    // fresh download truncates the file on open.
                    try (InputStream in = response.body().byteStream();
                         FileOutputStream fos = new FileOutputStream(temp, isActual206);
                         BufferedOutputStream bos = new BufferedOutputStream(fos, bufferSize)) {

                        if (isActual206) {
                            FileChannel ch = fos.getChannel();
                            long cur = ch.size();
                            // The file must be exactly `resumeFrom` long before appending. Extra
                            // bytes are cut off, and a shorter file throws, which the outer
                            // handler reports as a storage error.
                            if (cur > resumeFrom) ch.truncate(resumeFrom);
                            else if (cur < resumeFrom) throw new IOException("temp shorter than resume offset");
                        }

                        byte[] buffer = new byte[bufferSize];
                        long lastUiUpdate = System.currentTimeMillis();
                        long lastNotifyUpdate = System.currentTimeMillis();
                        // The speed label starts only when the first bytes are about to be read,
                        // not when the request goes out.
                        mainHandler.post(speedRunnable);

                        int read;
                        // The loop also stops once the status leaves downloading, as a pause or
                        // cancel does, or once a newer attempt changes the generation, even
                        // mid-stream.
                        while (state.isDownloading() && state.getGeneration() == myGeneration) {
                            try {
                                read = in.read(buffer);
                            } catch (IOException ioe) {
                                mainHandler.removeCallbacks(speedRunnable);
                                if (state.getGeneration() != myGeneration) return;
                                // A read failure is treated as a network error only if the call
                                // was not cancelled and nothing is paused or force-cancelled.
                                // Otherwise it is the expected result of the stop and only the
                                // call is dropped.
                                if (!call.isCanceled() &&
                                        !state.isForceCancelled() &&
                                        !state.isPaused() &&
                                        !DownloadCallManager.getInstance().isPaused()) {
                                    handleError(DownloadError.NETWORK_ERROR);
                                } else {
                                    currentCall = null;
                                }
                                return;
                            }
                            // End of stream. Completeness is judged after the loop, not here.
                            if (read == -1) break;

                            try {
                                bos.write(buffer, 0, read);
                            } catch (IOException ioe) {
                                mainHandler.removeCallbacks(speedRunnable);
                                if (state.getGeneration() != myGeneration) return;
                                handleError(DownloadError.STORAGE_ERROR);
                                return;
                            }

                            // The byte counter is shared with the speed runnable, which derives
                            // bytes per second from it each second.
                            state.addDownloadedBytes(read);
                            long now = System.currentTimeMillis();

                            // Throttles the UI to one update per 200 ms and broadcasts to one per
                            // 500 ms. A loop reading many small chunks therefore posts at most
                            // about five bar updates and two broadcasts per second.
                            if (now - lastUiUpdate > 200) {
                                updateProgressUi(state.getDownloadedBytes(), total);
                                lastUiUpdate = now;
                            }

                            if (now - lastNotifyUpdate > NOTIF_UPDATE_THROTTLE_MS) {
                                // Whole percent, capped at 100 and 0 when the total is unknown.
                                // For example, 2,550,000 of 10,000,000 bytes gives 25.
                                long percent = (total > 0) ? (state.getDownloadedBytes() * 100L / total) : 0;
                                broadcastProgress((int) Math.min(100, percent));
                                lastNotifyUpdate = now;
                            }
                        }

                        mainHandler.removeCallbacks(speedRunnable);
                        if (state.getGeneration() != myGeneration) return;

                        // A pause or cancel leaves the loop with the status no longer downloading.
                        // The partial temp file is kept for a later Range resume, and completion
                        // is not reported.
                        if (!state.isDownloading()) {
                            return;
                        }

                        try {
                            // Flushes the buffer and syncs to disk before the file is moved, so
                            // the moved file holds every byte that was counted.
                            bos.flush();
                            fos.getFD().sync();
                        } catch (IOException ioe) {
                            if (state.getGeneration() == myGeneration) handleError(DownloadError.STORAGE_ERROR);
                            return;
                        }

                        // A stream that ended early, e.g. 9,000,000 of 10,000,000 bytes, is
                        // reported as a network error. The partial temp file stays, so the next
                        // start resumes from there.
                        if (total > 0 && state.getDownloadedBytes() < total) {
                            long attempted = state.getDownloadedBytes();
                            handleError(DownloadError.NETWORK_ERROR);
                            return;
                        }

                        onDownloadComplete(temp, targetDir, fileName, urlString);
                    }

                } catch (SecurityException se) {
                    // Exceptions from opening or checking the file are reported only for the
                    // current generation. A stale attempt fails silently.
                    if (state.getGeneration() == myGeneration) handleError(DownloadError.PERMISSION_ERROR);
                } catch (IOException ioe) {
                    if (state.getGeneration() == myGeneration) handleError(DownloadError.STORAGE_ERROR);
                } catch (Exception e) {
                    if (state.getGeneration() == myGeneration) handleError(DownloadError.UNKNOWN_ERROR);
                } finally {
                    // The lock is released first, so a restart triggered from this callback can
                    // take it.
                    if (SINGLE_LOCK.isHeldByCurrentThread()) SINGLE_LOCK.unlock();

                    // Only the current attempt clears the active slot and resets the card. A
                    // pause, a detached UI, a running extraction or a reported error leaves the
                    // card as it is.
                    if (state.getGeneration() == myGeneration) {
                        synchronized (LOCK) {
                            if (activeManager == DownloadManager.this) activeManager = null;
                        }
                        if (!DownloadCallManager.getInstance().isPaused()
                                && !uiDetached
                                && !state.isExtracting()
                                && !hasDownloadError) {
                            resetUI();
                        }
                        currentCall = null;
                    }
                }
            }
        });
    }
    // ---------- SEGMENTED ----------
    private void runSegmented(Response first, String url, File targetDir, String name,
                              long total, long myGeneration,
                              File legacyTempForConvert, long legacyResumeBytes) {

        // The resume validator is chosen the same way as in the single-connection path. The first
        // response is then closed, because the engine is given the client and URL instead of this
        // stream.
        String valdTok = first.header("ETag");
        if (valdTok == null || valdTok.startsWith("W/")) valdTok = first.header("Last-Modified");
        first.close();

        // The segment data and metadata files are named after the final file. `onDownloadComplete`
        // deletes the metadata, and a fresh single-connection start deletes both.
        final File segTmp = new File(targetDir, name + ".segtemp");
        final File segMeta = new File(targetDir, name + ".segmeta");
        // One-element arrays so that the lambda and the finally block can update these locals.
        final boolean[] fallback = {false};

        // The engine's progress callback uses the same throttling as the single-connection loop,
        // 200 ms for UI and 500 ms for broadcasts, reading the shared byte counter rather than a
        // per-chunk count.
        final long[] lastUiUpdate = {System.currentTimeMillis()};
        final long[] lastNotifyUpdate = {System.currentTimeMillis()};

        SegmentedDownloader seg = new SegmentedDownloader(
                ClientFactory2.getClient(appContext),
                appContext, url, segTmp, segMeta,
                legacyTempForConvert, legacyResumeBytes,
                total, valdTok, myGeneration, state,
                () -> {
                    long now = System.currentTimeMillis();
                    long current = state.getDownloadedBytes();
                    // فقط هر 200ms (5fps) UI رو آپدیت کن
                    if (now - lastUiUpdate[0] > 200) {
                        updateProgressUi(current, total);
                        lastUiUpdate[0] = now;
                    }
                    if (now - lastNotifyUpdate[0] > NOTIF_UPDATE_THROTTLE_MS) {
                        long percent = (total > 0) ? (current * 100L / total) : 0;
                        broadcastProgress((int) Math.min(100, percent));
                        lastNotifyUpdate[0] = now;
                    }
                }
        );
        // Published before `run`, so a pause or cancel arriving during the transfer can reach the
        // engine through `cancelSegmented`.
        activeEngine = seg;
        try {
            mainHandler.post(speedRunnable);

            // Blocks this callback thread until the engine finishes. Its result is ignored if the
            // generation changed meanwhile, as a cancel followed by a new start does.
            SegmentedDownloader.Result r = seg.run();
            mainHandler.removeCallbacks(speedRunnable);
            if (state.getGeneration() != myGeneration) return;

            // Any other result value falls through without action, and the finally block then ends
            // the attempt.
            switch (r) {
                case COMPLETED:
                    onDownloadComplete(segTmp, targetDir, name, url);
                    break;
                case FALLBACK:
                    fallback[0] = true;
                    break;
                case NETWORK_ERROR:
                    handleError(DownloadError.NETWORK_ERROR);
                    break;
                case STORAGE_ERROR:
                    handleError(DownloadError.STORAGE_ERROR);
                    break;
            }
        } catch (SecurityException se) {
            mainHandler.removeCallbacks(speedRunnable);
            if (state.getGeneration() == myGeneration) handleError(DownloadError.PERMISSION_ERROR);
        } catch (Exception e) {
            mainHandler.removeCallbacks(speedRunnable);
            if (state.getGeneration() == myGeneration) handleError(DownloadError.UNKNOWN_ERROR);
        } finally {
            if (activeEngine == seg) activeEngine = null;
            // A fallback does not end the attempt, so the card and active slot stay in place while
            // the single-connection retry starts.
            if (!fallback[0]) finishAttempt(myGeneration);
        }

        // The retry runs only if no newer attempt has started. `forceSingle` makes that one
        // `startDownload` skip the segmented path.
        if (fallback[0] && state.getGeneration() == myGeneration) {
            forceSingle = true;                 // دانلود بعدی تک‌اتصالی
            startDownload(url, targetDir, name);
        }
    }

    /**
     * End of a segmented attempt. It mirrors the single-connection finally block: the slot is
     * cleared only if still owned, and the card is reset unless the download was paused, detached,
     * extracting or errored.
     */
    private void finishAttempt(long myGeneration) {
        if (state.getGeneration() != myGeneration) return;

        synchronized (LOCK) {
            if (activeManager == DownloadManager.this) activeManager = null;
        }

        if (!DownloadCallManager.getInstance().isPaused()
                && !uiDetached
                && !state.isExtracting()
                && !hasDownloadError) {
            resetUI();
        }
        currentCall = null;
    }

    /**
     * The engine is read once into a local, so a concurrent clear of `activeEngine` cannot cause a
     * null call.
     */
    private void cancelSegmented() {
        SegmentedDownloader engine = activeEngine;
        if (engine != null) engine.cancel();
    }

    // ---------- پازها/ادامه‌ها ----------
    public void pauseDownload() {
        // The user-facing pause, which also asks the service for its paused notice.
        pauseInternal(true);
    }

    // فقط وقتی از onForegroundTimeout صدا زده شده یک‌بار true می‌شود
    private static volatile boolean pausedByTimeout = false;

    /**
     * Returns whether a running download was paused. Only in that case is the timeout mark set,
     * and the service is not notified, because the timeout itself came from it.
     */
    public boolean onForegroundTimeout() {
        boolean was = state.isDownloading();  // آیا دانلود در جریان است؟
        if (was) {
            pausedByTimeout = true;           // علامت «پاز خودکار»
            pauseInternal(false);             // pause داخلی (نوتیف دستی نده)
        }
        return was;
    }

    /**
     * The mark is consumed even when nothing resumes. The resume happens only if the registered
     * handler exists and the state is still paused.
     */
    public static boolean resumeIfPausedByTimeout() {
        if (!pausedByTimeout) return false;
        pausedByTimeout = false;
        DownloadManager h = DownloadCallManager.getInstance().getHandler();
        if (h != null && DownloadState.getInstance().isPaused()) {
            h.resumeDownload();
            return true;
        }
        return false;
    }
    /**
     * PAUSED is set before the call and engine are cancelled, so the failures that the cancel
     * causes are classified as a pause and do not show an error.
     */
    private void pauseInternal(boolean notifyService) {
        if (!state.isDownloading()) return;

        state.setStatus(DownloadState.Status.PAUSED);
        DownloadCallManager.getInstance().setPaused(true);

        // The field is read into a local and cleared before cancelling, so another thread cannot
        // cancel or reuse the same call.
        Call call = currentCall;
        currentCall = null;
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        cancelSegmented();

        mainHandler.removeCallbacks(speedRunnable);
        updateDownloadUIStopped();

        myToast.show("دانلود متوقف شد");

        if (notifyService) notifyServicePaused();
        broadcastDownloadStatusChanged(false);
    }

    /**
     * Uses the URL, directory and name saved in the shared state. The existing temp file makes
     * `startDownload` send a Range request. The pause flag is cleared before the start so that the
     * new attempt's failures count as real errors.
     */
    public void resumeDownload() {
        String url = state.getUrl();
        File dir = state.getTargetDir();
        String name = state.getFileName();
        if (url == null || dir == null || name == null) {
            myToast.show("اطلاعات دانلود ناقص است");
            return;
        }
        hasDownloadError = false;
        DownloadCallManager.getInstance().setPaused(false);
        updateDownloadUIResumed();
        startDownload(url, dir, name);
        notifyServiceUpdateNotification();
    }

    // ---------- توقف از نوتیف ----------
    public void onStoppedFromNotification() {
        // Stops the download for good. The force-cancel flag and CANCELLED status are set before
        // cancelling, so the failure callbacks stay quiet. Then the shared state is reset and this
        // manager is unregistered.
        pausedByTimeout = false;
        state.setForceCancelled(true);
        state.setStatus(DownloadState.Status.CANCELLED);

        mainHandler.removeCallbacks(speedRunnable);

        Call call = currentCall;
        currentCall = null;
        if (call != null) {
            try {
                if (!call.isCanceled()) call.cancel();
            } catch (Exception ignore) {
            }
        }
        cancelSegmented();

        // ریست state و خالی‌سازی هندلر
        state.reset();
        // Frees the slot only if this instance holds it.
        synchronized (LOCK) {
            if (activeManager == DownloadManager.this) activeManager = null;
        }
        DownloadCallManager.getInstance().setPaused(false);
        DownloadCallManager.getInstance().clearHandler(this);

        // آپدیت UI فقط
        mainHandler.post(() -> {
            myToast.show("دانلود لغو شد");
            stopIntroProgressAnimation();
            hideCardAnimatedNow(this::onStoppedNotificationUi);
        });
    }

    /**
     * Force-cancel is set first, so the callbacks of the call cancelled here take the quiet path.
     * `fullReset` then clears the shared state, which is why `startDownload` calls `beginDownload`
     * after this.
     */
    private void clearCallState() {
        state.setForceCancelled(true);
        state.setStatus(DownloadState.Status.IDLE);

        mainHandler.removeCallbacks(speedRunnable);
        if (currentCall != null) {
            try {
                if (!currentCall.isCanceled()) currentCall.cancel();
            } catch (Exception ignored) {
            }
            currentCall = null;
        }
        cancelSegmented();
        state.fullReset();
    }

    // توقف سخت و بلوکه‌شونده‌ی مدیر فعال قبلی
    private void forceStopBlocking() {
        // Called by `startDownload` while it already holds LOCK (Java monitors are reentrant). The
        // caller keeps LOCK during the roughly 600 ms sleep that gives the old transfer time to
        // stop, and an interrupt only shortens the wait.
        synchronized (LOCK) {
            cancelInProgress = true;
            try {
                clearCallState();
                DownloadCallManager.getInstance().cancelCurrent();
                DownloadCallManager.getInstance().setPaused(false);
                try {
                    Thread.sleep(600);
                } catch (InterruptedException ignored) {
                }
            } finally {
                cancelInProgress = false;
                // The slot is cleared even if the stop threw, so the starting manager can always
                // take it.
                activeManager = null;
            }
        }
    }

    /* ================= UI helpers ================= */

    public void hideCardAnimated() {
        // Public, thread-agnostic entry. It posts the hide with no follow-up action.
        mainHandler.post(() -> {
            if (cardView != null && overlay != null) {
                hideCardAnimatedNow(null);
            }
        });
    }

    /**
     * Only the UI is cut off. A running download continues and keeps updating the shared state and
     * broadcasts, and a new `DownloadManager` built with fresh views can show the card again.
     */
    public void detachUi() {
        uiDetached = true;
        stopIntroProgressAnimation();
    }

    public boolean isDownloadInProgress() {
        return state.isDownloading();
    }

    /**
     * A paused download counts as active here, so callers can offer a resume instead of a new
     * start.
     */
    public boolean isDownloadActiveOrPaused() {
        return state.isDownloading() || state.isPaused();
    }

    /**
     * Cancels everything this manager owns, frees the active slot and unregisters the handler.
     * Unlike the notification stop, it does not clear the persisted state beyond what
     * `clearCallState` resets.
     */
    public void cleanup() {
        pausedByTimeout = false;
        state.setForceCancelled(true);
        clearCallState();
        DownloadCallManager.getInstance().setPaused(false);
        synchronized (LOCK) {
            if (activeManager == this) activeManager = null;
        }
        if (!uiDetached) {
            resetUI();
        }
        DownloadCallManager.getInstance().clearHandler(this);
    }

    /**
     * A card that is still visible but mid-hide counts as hidden, matching where it is heading.
     */
    public boolean isCardVisible() {
        return cardView != null && cardView.getVisibility() == View.VISIBLE && !cardHiding;
    }

    /**
     * Returns true only when the card starts appearing from a hidden state. A card already fully
     * shown returns false with no animation. A card caught mid-hide reverses from its current
     * scale and alpha and also returns false.
     */
    private boolean showCardAnimated() {
        if (cardView == null || overlay == null) return false;

        // کارت کامل نمایش داده شده و در حال hide نیست → کاری لازم نیست
        if (!cardHiding && cardView.getVisibility() == View.VISIBLE && overlay.getVisibility() == View.VISIBLE) return false;

        // Recorded before the flag is cleared, because it decides both the start pose and the
        // return value.
        final boolean wasHiding = cardHiding;

        // ✅ هر hide pending رو کنسل کن
        cardHiding = false;

        cardView.animate().cancel();
        overlay.animate().cancel();

        // Queued after-hide work, such as a reset, runs now rather than being lost, since the hide
        // will never finish.
        Runnable p = pendingAfterHidden;
        pendingAfterHidden = null;
        if (p != null) p.run();

        // ✅ حالت شروع (اگر از وسط hide برنگشته‌ایم)
        if (!wasHiding) {
            // From hidden, the card starts at 60% scale and transparent, which is the same pose
            // the hide animation ends in.
            cardView.setScaleX(0.6f); cardView.setScaleY(0.6f); cardView.setAlpha(0f);
            overlay.setAlpha(0f);
        }


        overlay.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
        // Recorded so that an intro started right after this waits for the scale-in to finish.
        cardShowAnimEndAt = SystemClock.uptimeMillis() + CARD_ANIM_MS;
        overlay.animate().alpha(1f).setDuration(CARD_ANIM_MS).setInterpolator(new AccelerateDecelerateInterpolator()).start();
        cardView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(CARD_ANIM_MS).setInterpolator(new AccelerateDecelerateInterpolator()).withLayer().start();
        return !wasHiding;
    }

    /* ================= Progress & Speed ================= */

    private void updateProgressUi(long downloaded, long total) {
        // An unknown or zero total gives no update, which also avoids dividing by zero.
        if (total <= 0) return;

        // پروگرس واقعی همیشه آماده است
        int pb = (int) Math.min(PB_MAX, (downloaded * PB_MAX) / total);
        // The target is stored even while detached or during the intro, so a stopped intro or a
        // reattached view can use the latest value.
        pendingBarTarget = pb;

        // Once detached, no views are posted, but the target above keeps tracking the real
        // progress.
        if (uiDetached) return;

        mainHandler.post(() -> updateDownloadedSizeText(downloaded));


        // پروگرس فقط وقتی آرام است که انیمیشنِ شبیه‌ساز تموم شده باشه
        if (introProgressAnimationFinished) {
            // While the intro runs, its lerp phase already follows `pendingBarTarget`, so a direct
            // bar animation here would fight it.
            animateBarTo(pb);
        }
    }

    /**
     * Posted because it is called from the network callback thread.
     */
    private void updateTotalSizeView(long total) {
        mainHandler.post(() -> updateTotalSizeText(total));
    }

    /**
     * Stops and restarts the download service for each new response, so its notification starts
     * over with the current file name. A refused start is ignored here.
     */
    private void restartForegroundService(String fileName) {
        appContext.stopService(new Intent(appContext, DownloadForegroundService.class));
        Intent i = new Intent(appContext, DownloadForegroundService.class);
        i.putExtra("fileName", fileName);
        startServiceSafely(i, true);
    }

}
