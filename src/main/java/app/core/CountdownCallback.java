/*
 * Runs once the server time is known, and compares it with the claim start stored under key. From
 * that it decides whether to start a countdown by opening the social page, show the time left, or
 * pay coins. Social rewards also check a separate paid flag stored under the key plus a derived
 * suffix. Nothing happens once the activity is finishing or destroyed.
 */
package app.core;

import ir.lorrenia.Activity.CoinFreeActivity;

import java.text.ParseException;

import org.garranix.garranix.R;

/**
 * A tap on a social or daily reward, once the server's time is known. A social channel pays once:
 * its first tap opens the page and starts the countdown; a tap after the countdown pays. The daily
 * reward pays when requiredSeconds have passed since the last claim. Until then the time left is shown.
 */
public final class CountdownCallback implements ResultCallback2 {
    public final CoinFreeActivity activity;
    public final String key;
    public final long requiredSeconds;
    public final RewardTask type;

    public CountdownCallback(CoinFreeActivity activity, String key, long requiredSeconds, RewardTask type) {
        this.activity = activity;
        this.key = key;
        this.requiredSeconds = requiredSeconds;
        this.type = type;
    }

    @Override
    public final void onSuccess(String serverTime) {
        CoinFreeActivity activity = this.activity;
        // The screen may have closed while the server time was being fetched, so its views and
        // dialogs are left alone.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.adManager.hideLoading();
        String last = activity.dataStore.preferences.readValue(key);
        boolean started;
        try {
            // An absent or unparsable stored date counts as not started.
            started = CoinFreeActivity.parseDate(last) != null;
        } catch (ParseException e) {
            started = false;
        }
        if (type != RewardTask.DAILY) {
            // A stored "true" under the suffixed key means this channel has already paid, so it
            // never pays twice.
            if ("true".equals(activity.prefs.readValue(key.concat(KeyDeriver.derive(""))))) {
                activity.toaster.show("این جایزه را قبلاً دریافت کرده‌اید");
                return;
            }
            if (!started) {
                // The server time becomes the countdown's start; when storing fails the page is
                // not opened, so no countdown runs without a saved start.
                if (activity.dataStore.preferences.storeValue(key, serverTime)) {
                    activity.openSocialLink(type);
                } else {
                    activity.toaster.show("مشکلی در ذخیره\u200cسازی بوجود آمد.");
                }
                return;
            }
        }
        // A daily reward with no stored date gets 0 here and pays at once.
        long remaining = started ? CoinFreeActivity.remainingSeconds(last, serverTime, requiredSeconds) : 0L;
        if (remaining > 0L) {
            // A social channel still counting down opens its page again beside the countdown.
            if (type != RewardTask.DAILY) {
                activity.openSocialLink(type);
            }
            activity.windowInsetsHelper.show(remaining, "زمان باقی‌مانده تا دریافت سکه:", "اکنون می‌توانید سکه را دریافت کنید",
                    R.layout.snackbar_custom_layout, R.drawable.dialog_background, R.drawable.ic_coin, 160, 80);
            return;
        }
        // The amount is written into the shared enum constant before rewardCoins is called.
        type.coinAmount = coinsOf(activity, type);
        activity.rewardCoins(key, serverTime, type, last);
    }

    @Override
    public final void onFailure(Exception e) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.adManager.hideLoading();
        activity.toaster.showError("خطا در دریافت زمان سرور. اتصال خود را بررسی کنید.");
    }

    /**
     * Maps each social channel to the activity's own amount field; any other type, DAILY included,
     * gets the daily amount.
     */
    public static int coinsOf(CoinFreeActivity activity, RewardTask type) {
        switch (type) {
            case INSTAGRAM:
                return activity.instagramCoinCount;
            case YOUTUBE:
                return activity.youtubeCoinCount;
            case APARAT:
                return activity.aparatCoinCount;
            case TELEGRAM:
                return activity.telegramCoinCount;
            default:
                return activity.dailyCoinCount;
        }
    }
}
