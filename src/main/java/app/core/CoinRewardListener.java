/*
 * Routes coin-store actions for a StoreActivity and completes purchases that have come back from
 * billing. handleRewardResult turns a tapped package index into a purchase start or a jump to the
 * free-coin screen. onPurchaseResult clears the pending purchase state on the activity, credits
 * coins for the returned SKU and records the order as used or schedules a retry in the
 * PurchaseManager. It then posts PurchaseResultRunnable on the activity's main handler to show the
 * outcome. onValueChanged maps the same six package indexes to handleCoinRequest calls. All state
 * lives on the activity and the manager; this class keeps only the activity reference.
 */
package app.core;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import ir.lorrenia.Activity.CoinFreeActivity;
import ir.lorrenia.Activity.StoreActivity;

import org.garranix.garranix.R;

/**
 * Handles coin purchase selection and purchase results for the store activity.
 */
public final class CoinRewardListener implements CoinCallbacks, IntListener {

    /**
     * Every callback reads and writes fields of this activity, so it must outlive any pending
     * purchase.
     */
    public final StoreActivity activity;

    public CoinRewardListener(StoreActivity activity) { this.activity = activity; }

    /**
     * Indexes 0 to 5 are the six paid packages in ascending order, and 6 opens the free-coin
     * screen; any other index does nothing.
     */
    @Override
    public void handleRewardResult(int index) {
        // When the guard blocks the store, StoreActionRunnable(activity, 1) runs on the UI thread
        // instead, and the switch below is skipped.
        if (StoreGuard.isBlocked(activity)) {
            activity.runOnUiThread(new StoreActionRunnable(activity, 1));
            return;
        }
        switch (index) {
            case 0:
                // A count of zero or less means the package is unavailable: an error message is
                // shown and no purchase starts. The same check guards each paid index.
                if (activity.coinCountA.get() <= 0) { activity.messenger.showError("این بسته فعلاً در دسترس نیست"); return; }
                activity.startPurchase(activity.skCoin50Value, activity.py50Value);
                return;
            case 1:
                if (activity.coinCountB.get() <= 0) { activity.messenger.showError("این بسته فعلاً در دسترس نیست"); return; }
                activity.startPurchase(activity.skCoin150Value, activity.py150Value);
                return;
            case 2:
                if (activity.coinCountC.get() <= 0) { activity.messenger.showError("این بسته فعلاً در دسترس نیست"); return; }
                activity.startPurchase(activity.sk300Value, activity.py300Value);
                return;
            case 3:
                if (activity.coinCountE.get() <= 0) { activity.messenger.showError("این بسته فعلاً در دسترس نیست"); return; }
                activity.startPurchase(activity.sk600Value, activity.py600Value);
                return;
            case 4:
                if (activity.coinCountG.get() <= 0) { activity.messenger.showError("این بسته فعلاً در دسترس نیست"); return; }
                activity.startPurchase(activity.sk1200Value, activity.py1200Value);
                return;
            case 5:
                if (activity.coinCountH.get() <= 0) { activity.messenger.showError("این بسته فعلاً در دسترس نیست"); return; }
                activity.startPurchase(activity.skCoin2300Value, activity.py2300Value);
                return;
            // Copies the activity's current counts, reward times and link URLs into extras,
            // because CoinFreeActivity starts as a separate screen.
            case 6: {
                Intent intent = new Intent(activity, CoinFreeActivity.class);
                intent.putExtra("coin_Cast0", activity.coinCountCast0.get());
                intent.putExtra("coin_countrwn", activity.coinCountRewarded.get());
                intent.putExtra("coin_countfi", activity.coinCountFi.get());
                intent.putExtra("coin_countat", activity.coinCountAt.get());
                intent.putExtra("coin_countyoutube", activity.coinCountYoutube.get());
                intent.putExtra("coin_countaparat", activity.coinCountAparat.get());
                intent.putExtra("coin_countd", activity.coinCountD.get());
                intent.putExtra("time_video_reward", activity.videoRewardTime);
                intent.putExtra("time_follow_reward", activity.pendingFlag);
                intent.putExtra("time_aparat_reward", activity.pendingCoins);
                intent.putExtra("time_youtube_reward", activity.pendingCount);
                intent.putExtra("time_telegram_reward", activity.telegramRewardTime);
                intent.putExtra("time_daily_reward", activity.dailyRewardTime);
                intent.putExtra("instagram_url", activity.instagramUrl);
                intent.putExtra("aparat_url", activity.aparatUrl);
                intent.putExtra("telegram_url", activity.telegramUrl);
                intent.putExtra("youtube_url", activity.youtubeUrl);
                activity.startActivity(intent);
                // The store screen is finished before the fade transition is applied, so going
                // back from the free-coin screen does not return here.
                activity.finish();
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Must run after a billing result for sku. Coins are credited and the order is recorded only
     * when the SKU maps to a positive count and retryCoinRecord succeeds. Otherwise the manager is
     * freed and a retry is scheduled for the order.
     */
    public void onPurchaseResult(String sku, String fp, boolean isLast, ConfigEntry entry) {
        StoreActivity activity = this.activity;
        // Clearing the pending product and payload and removing retryTask stops the activity from
        // re-sending this same purchase.
        activity.pendingProductId = null;
        activity.pendingPayload = null;
        activity.mainHandler.removeCallbacks(activity.retryTask);
        entry.key.purchaseInProgress = false;
        long startTime = SystemClock.elapsedRealtime();
        // Dialogs are cleared only while the activity is alive, and any failure there is ignored
        // so crediting still runs. startTime is taken just before this step.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            try {
                activity.dialogs.clearDialogs();
            } catch (Exception e) {}
        }
        // Finds the coin count for the returned SKU by equality against the six package SKUs; sku
        // must not be null, or equals throws.
        int coins;
        if (sku.equals(activity.skCoin50Value)) {
            coins = activity.coinCountA.get();
        } else if (sku.equals(activity.skCoin150Value)) {
            coins = activity.coinCountB.get();
        } else if (sku.equals(activity.sk300Value)) {
            coins = activity.coinCountC.get();
        } else if (sku.equals(activity.sk600Value)) {
            coins = activity.coinCountE.get();
        } else if (sku.equals(activity.sk1200Value)) {
            coins = activity.coinCountG.get();
        } else if (sku.equals(activity.skCoin2300Value)) {
            coins = activity.coinCountH.get();
        } else {
            // An unknown SKU gives 0 coins, which forces the failure branch below.
            coins = 0;
        }
        boolean granted;
        // The ledger key is built from fp. With coins 0 nothing is recorded and granted stays
        // false.
        if (coins > 0) {
            granted = activity.retryCoinRecord(coins, "order_used_" + fp, "1");
        } else {
            granted = false;
        }
        PurchaseManager manager = entry.key;
        String orderId = entry.name;
        boolean silent = entry.enabled;
        Options purchase = entry.options;
        // The order leaves pendingOrders on both success and failure. Edits to pendingOrders and
        // retryCounts lock on pendingOrders.
        synchronized (manager.pendingOrders) {
            manager.pendingOrders.remove(orderId);
        }
        SharedPreferences prefs = manager.context.getSharedPreferences("PurchasePrefs", 0);
        // On success the order is marked used in storage under "order_used_" plus orderId. Its
        // retry count is dropped, and the purchase is consumed.
        if (granted) {
            synchronized (manager.pendingOrders) {
                manager.retryCounts.remove(orderId);
            }
            if (orderId != null) {
                String key = "order_used_".concat(orderId);
                manager.storage.storeValue(key, "1");
            }
            // Silent entries skip writing the result message and type to the "PurchasePrefs"
            // preferences; crediting still happens.
            if (!silent) {
                prefs.edit().putString("purchase_result", manager.context.getString(R.string.yesFailure))
                        .putString("purchase_result_type", "success").apply();
            }
            manager.consumePurchase(purchase);
        } else {
            // Clearing busy lets the manager accept another purchase while the retry is pending.
            manager.busy = false;
            if (!silent) {
                prefs.edit().putString("purchase_result", manager.context.getString(R.string.noFailure))
                        .putString("purchase_result_type", "error").apply();
            }
            // The pending hint is saved before scheduleRetry so the retry state survives even if
            // scheduling does not complete.
            manager.savePendingHint(true);
            manager.scheduleRetry(orderId);
        }
        // Keep the result from showing before 700 ms have passed since the dialog was dismissed
        long delay = Math.max(0L, 700L - (SystemClock.elapsedRealtime() - startTime));
        // The delay is the remainder of 700 ms after startTime: 250 ms elapsed gives 450 ms, and
        // 900 ms elapsed gives 0 because of the max.
        activity.mainHandler.postDelayed(new PurchaseResultRunnable(activity, coins, granted, isLast), delay);
    }

    /**
     * Each index 0 to 5 passes its own "has_received_coins" flag key and that package's error coin
     * count. Other values are ignored.
     */
    @Override
    public void onValueChanged(int v) {
        switch (v) {
            case 0: activity.handleCoinRequest("has_received_coins11", activity.errorCoinCount50.get());   break;
            case 1: activity.handleCoinRequest("has_received_coins12", activity.errorCoinCount150.get());  break;
            case 2: activity.handleCoinRequest("has_received_coins13", activity.errorCoinCount300.get());  break;
            case 3: activity.handleCoinRequest("has_received_coins14", activity.errorCoinCount600.get());  break;
            case 4: activity.handleCoinRequest("has_received_coins15", activity.errorCoinCount1200.get()); break;
            case 5: activity.handleCoinRequest("has_received_coins16", activity.errorCoinCount2300.get()); break;
            default: break;
        }
    }
}
