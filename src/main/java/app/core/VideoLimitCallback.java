/*
 * Handles the server time in the video-limit flow. It hides the loading view and works out the
 * seconds left in the waiting period from the stored last view time. It then either resets the
 * count and plays a rewarded video or shows a countdown snackbar. A failed request shows an error
 * toast, and nothing happens once the activity is finishing or destroyed.
 */
package app.core;

import ir.lorrenia.Activity.CoinFreeActivity;

import java.text.ParseException;

import org.garranix.garranix.R;

/**
 * The video limit was reached; with the server's time known: the waiting period starts now if it has
 * not started yet; once it is over the count starts again and the video is offered, until then the
 * time left is shown.
 */
public final class VideoLimitCallback implements ResultCallback2 {
    public final CoinFreeActivity activity;
    public final String lastViewTime;

    public VideoLimitCallback(CoinFreeActivity activity, String lastViewTime) {
        this.activity = activity;
        this.lastViewTime = lastViewTime;
    }

    @Override
    public final void onSuccess(String serverTime) {
        CoinFreeActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.adManager.hideLoading();
        boolean started;
        try {
            // A lastViewTime that fails to parse, or parses to null, means no waiting period has
            // started yet.
            started = CoinFreeActivity.parseDate(lastViewTime) != null;
        } catch (ParseException e) {
            started = false;
        }
        long remaining;
        if (started) {
            remaining = CoinFreeActivity.remainingSeconds(lastViewTime, serverTime, activity.videoRewardTime);
        } else {
            activity.dataStore.preferences.storeValue("last_view_time", serverTime);
            // A freshly started wait lasts the full videoRewardTime; the floor of 1 keeps
            // remaining positive, so this path always shows the countdown instead of playing at
            // once.
            remaining = Math.max(activity.videoRewardTime, 1);
        }
        if (remaining <= 0L) {
            // The count is reset first; only if that write succeeds is last_view_time cleared and
            // the video shown.
            if (activity.prefs.storeValue("video_count", "0")) {
                activity.dataStore.preferences.storeValue("last_view_time", "0");
                activity.showRewardedVideo();
            } else {
                activity.toaster.show("مشکلی در ذخیره\u200cسازی بوجود آمد.");
            }
            return;
        }
        activity.windowInsetsHelper.show(remaining, "تا ویدیوهای بعدی:", "اکنون می‌توانید ویدیو تماشا کنید",
                R.layout.snackbar_custom_layout, R.drawable.dialog_background, R.drawable.ic_coin, 160, 80);
    }

    @Override
    public final void onFailure(Exception e) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.adManager.hideLoading();
        activity.toaster.showError("خطا در دریافت زمان سرور. اتصال خود را بررسی کنید.");
    }
}
