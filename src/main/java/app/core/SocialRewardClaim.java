package app.core;

import ir.lorrenia.Activity.CoinFreeActivity;

/**
 * Outcome of paying a social or daily reward: success says how many coins were added; failure puts
 * back the channel's previous state, so the reward can be claimed again.
 */
public final class SocialRewardClaim implements ClaimCallback {
    public final CoinFreeActivity activity;
    public final Integer coins;
    public final RewardTask type;
    public final String key;
    public final String previousValue;
    public final int kind;
    public final boolean silent;

    public SocialRewardClaim(CoinFreeActivity activity, Integer coins, RewardTask type, String key, String previousValue, int kind, boolean silent) {
        this.activity = activity;
        this.coins = coins;
        this.type = type;
        this.key = key;
        this.previousValue = previousValue;
        this.kind = kind;
        this.silent = silent;
    }

    @Override
    public final void onSuccess() {
        if (!silent) {
            activity.adManager.showDialog(coins + " سکه به حساب شما اضافه شد", null, null, "متوجه شدم", null, null, null, true);
        }
    }

    @Override
    public final void onFailure() {
        activity.dataStore.preferences.storeValue(key, previousValue != null ? previousValue : "0");
        if (type != RewardTask.DAILY) {
            activity.saveSocialFlag(key, type, false);
        }
        activity.adManager.showDialog("خطا در ثبت سکه. دوباره تلاش کنید.", null, null, "متوجه شدم", null, null, null, true);
    }
}
