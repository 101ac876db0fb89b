// Stands in for the Adivery ads SDK's banner listener (com.adivery.sdk.AdiveryAdListener, not served);
// an app overrides the callbacks it needs.
package com.adivery.sdk;

public abstract class AdiveryAdListener {
    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onError(String reason) {
    }
}
