/*
 * Receives rewarded-ad callbacks for CoinFreeActivity and turns a fully watched ad into a coin
 * claim. A close for another placement is ignored. A completed view counts at most once per 3
 * seconds, bumps the stored video count and claims the activity's reward. An unfinished view shows
 * a fixed notice dialog.
 */
package app.core;

import android.os.SystemClock;

import com.adivery.sdk.AdiveryListener;

import ir.lorrenia.Activity.CoinFreeActivity;

public final class RewardedAdListener
        extends AdiveryListener {
    public final CoinFreeActivity activity;

    public RewardedAdListener(CoinFreeActivity coinFreeActivity) {
        this.activity = coinFreeActivity;
    }

    @Override
    public final void onRewardedAdClosed(String placementId, boolean completed) {
        CoinFreeActivity coinFreeActivity = this.activity;
        String rewardKey = coinFreeActivity.rewardKey;
        // A null rewardKey makes every close be ignored.
        if (rewardKey == null || !rewardKey.equals(placementId)) return;
        if (completed) {
            long now = SystemClock.elapsedRealtime();
            long lastTime = coinFreeActivity.lastAdTime;
            // Debounce on elapsed realtime: with lastAdTime 10000 ms, a close at 12500 ms is
            // dropped and one at 13000 ms is paid; 0 means no ad has been paid yet.
            if (lastTime == 0L || now - lastTime >= 3000L) {
                coinFreeActivity.lastAdTime = now;
                // Each paid view counts toward the period's video limit that showRewardedVideo checks.
                String watched = coinFreeActivity.prefs.readValue("video_count");
                int count = 0;
                try {
                    // A missing or unparsable count reads as 0, and a negative one is clamped to
                    // 0.
                    count = watched == null ? 0 : Math.max(0, Integer.parseInt(watched.trim()));
                } catch (NumberFormatException ignored) {
                }
                coinFreeActivity.prefs.storeValue("video_count", String.valueOf(count + 1));
                coinFreeActivity.claimWithRetry(coinFreeActivity.rewardedCoinCount, new ActionListener(coinFreeActivity, 5));
                return;
            }
            return;
        }
        coinFreeActivity.adManager.showDialog(" \u0633\u06a9\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f !!  \u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0634\u0645\u0627 \u0648\u06cc\u062f\u06cc\u0648 \u0631\u0627 \u062a\u0627 \u0622\u062e\u0631 \u062a\u0645\u0627\u0634\u0627 \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f \u0648 \u062a\u0645\u0627\u06cc\u0644\u06cc \u0646\u062f\u0627\u0634\u062a\u06cc\u062f ",
                null, null, "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645", null, null, null, true);
    }

    @Override
    public final void onRewardedAdLoaded(String placementId) {
    }
}
