// Stands in for the Adivery ads SDK's banner view (com.adivery.sdk.AdiveryBannerAdView, not served).
// No ad network is reached: loading a placement shows a plain placeholder and reports it loaded.
package com.adivery.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdiveryBannerAdView extends AdiveryBannerAdViewBase {
    private String placementId;
    private AdiveryAdListener listener;

    public AdiveryBannerAdView(Context context) {
        super(context);
    }

    public AdiveryBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(AdiveryAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loading finishes locally with no ad request: a set placement id and app id are enough for
     * onAdLoaded, which the SDK sends only once a served banner arrives.
     */
    public void loadAd() {
        AdiveryAdListener target = listener;
        if (placementId == null || placementId.isEmpty() || !Adivery.isConfigured()) {
            post(() -> {
                if (target != null) {
                    target.onError("Adivery is not configured or the placement id is empty");
                }
            });
            return;
        }
        TextView placeholder = new TextView(getContext());
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setText("Ad placeholder (" + placementId + ")");
        AdiveryBannerAdViewBase.a(this, placeholder);
        post(() -> {
            if (target != null) {
                target.onAdLoaded();
            }
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
