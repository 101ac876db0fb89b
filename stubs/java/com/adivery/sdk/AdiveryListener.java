// Stands in for the Adivery ads SDK's global listener (com.adivery.sdk.AdiveryListener, not served):
// the callbacks of full-screen placements; an app overrides the ones it needs.
package com.adivery.sdk;

public abstract class AdiveryListener {
    public void onRewardedAdLoaded(String placementId) {
    }

    public void onRewardedAdShown(String placementId) {
    }

    public void onRewardedAdClosed(String placementId, boolean isRewarded) {
    }

    public void onError(String placementId, String reason) {
    }
}
