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

    public final StoreActivity activity;

    public CoinRewardListener(StoreActivity activity) { this.activity = activity; }

    @Override
    public void onRewardSelected(int index) {
        if (StoreGuard.isBlocked(activity)) {
            activity.runOnUiThread(new StoreActionRunnable(activity, 1));
            return;
        }
        switch (index) {
            case 0:
                if (activity.coinAmount1.get() <= 0) { activity.messageDialog.showError(); return; }
                activity.startPurchase(activity.productId1, activity.productPayload1);
                return;
            case 1:
                if (activity.coinAmount2.get() <= 0) { activity.messageDialog.showError(); return; }
                activity.startPurchase(activity.productId2, activity.productPayload2);
                return;
            case 2:
                if (activity.coinAmount3.get() <= 0) { activity.messageDialog.showError(); return; }
                activity.startPurchase(activity.productId3, activity.productPayload3);
                return;
            case 3:
                if (activity.coinAmount4.get() <= 0) { activity.messageDialog.showError(); return; }
                activity.startPurchase(activity.productId4, activity.productPayload4);
                return;
            case 4:
                if (activity.coinAmount5.get() <= 0) { activity.messageDialog.showError(); return; }
                activity.startPurchase(activity.productId5, activity.productPayload5);
                return;
            case 5:
                if (activity.coinAmount6.get() <= 0) { activity.messageDialog.showError(); return; }
                activity.startPurchase(activity.productId6, activity.productPayload6);
                return;
            case 6: {
                Intent intent = new Intent(activity, CoinFreeActivity.class);
                intent.putExtra("coin_Cast0", activity.coinCast0.get());
                intent.putExtra("coin_countrwn", activity.coinCountRwn.get());
                intent.putExtra("coin_countfi", activity.coinCountFi.get());
                intent.putExtra("coin_countat", activity.coinCountAt.get());
                intent.putExtra("coin_countyoutube", activity.coinCountYoutube.get());
                intent.putExtra("coin_countaparat", activity.coinCountAparat.get());
                intent.putExtra("coin_countd", activity.coinCountD.get());
                intent.putExtra("time_video_reward", activity.timeVideoReward);
                intent.putExtra("time_follow_reward", activity.timeFollowReward);
                intent.putExtra("time_aparat_reward", activity.timeAparatReward);
                intent.putExtra("time_youtube_reward", activity.timeYoutubeReward);
                intent.putExtra("time_telegram_reward", activity.timeTelegramReward);
                intent.putExtra("time_daily_reward", activity.timeDailyReward);
                intent.putExtra("instagram_url", activity.instagramUrl);
                intent.putExtra("aparat_url", activity.aparatUrl);
                intent.putExtra("telegram_url", activity.telegramUrl);
                intent.putExtra("youtube_url", activity.youtubeUrl);
                activity.startActivity(intent);
                activity.finish();
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            }
            default:
                return;
        }
    }

    public void onPurchaseResult(String sku, String fp, boolean isLast, ConfigEntry entry) {
        StoreActivity activity = this.activity;
        activity.pendingPurchase = null;
        activity.pendingPurchaseData = null;
        activity.handler.removeCallbacks(activity.timeoutRunnable);
        activity.purchaseInProgress = false;
        long startTime = SystemClock.elapsedRealtime();
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            try {
                activity.messageDialog.dismiss();
            } catch (Exception e) {}
        }
        int coins;
        if (sku.equals(activity.productId1)) {
            coins = activity.coinAmount1.get();
        } else if (sku.equals(activity.productId2)) {
            coins = activity.coinAmount2.get();
        } else if (sku.equals(activity.productId3)) {
            coins = activity.coinAmount3.get();
        } else if (sku.equals(activity.productId4)) {
            coins = activity.coinAmount4.get();
        } else if (sku.equals(activity.productId5)) {
            coins = activity.coinAmount5.get();
        } else if (sku.equals(activity.productId6)) {
            coins = activity.coinAmount6.get();
        } else {
            coins = 0;
        }
        boolean granted;
        if (coins > 0) {
            granted = activity.grantCoins(coins, "order_used_" + fp, "1");
        } else {
            granted = false;
        }
        PurchaseManager manager = entry.manager;
        String orderId = entry.orderId;
        boolean silent = entry.silent;
        PurchaseRecord purchase = entry.purchase;
        synchronized (manager.pendingOrders) {
            manager.pendingOrders.remove(orderId);
        }
        SharedPreferences prefs = manager.context.getSharedPreferences("PurchasePrefs", 0);
        if (granted) {
            synchronized (manager.pendingOrders) {
                manager.queuedOrders.remove(orderId);
            }
            if (orderId != null) {
                String key = "order_used_".concat(orderId);
                manager.preferenceStore.put(key, "1");
            }
            if (!silent) {
                prefs.edit().putString("purchase_result", manager.context.getString(R.string.yesFailure))
                        .putString("purchase_result_type", "success").apply();
            }
            manager.consume(purchase);
        } else {
            manager.processing = false;
            if (!silent) {
                prefs.edit().putString("purchase_result", manager.context.getString(R.string.noFailure))
                        .putString("purchase_result_type", "error").apply();
            }
            manager.refresh(true);
            manager.markFailed(orderId);
        }
        // Keep the result from showing before 700 ms have passed since the dialog was dismissed
        long delay = Math.max(0L, 700L - (SystemClock.elapsedRealtime() - startTime));
        activity.handler.postDelayed(new PurchaseResultRunnable(activity, coins, granted, isLast), delay);
    }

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
