package app.core;

import android.view.View;

import com.adivery.sdk.AdiveryAdListener;
import com.adivery.sdk.AdiveryBannerAdView;

/**
 * Shows a banner page once its ad has loaded and remembers the placement as loaded; a failed
 * load leaves the page hidden.
 */
public final class BannerLoadListener extends AdiveryAdListener {
    public final AdBannerAdapter adapter;
    public final AdiveryBannerAdView adView;
    public final String placement;

    public BannerLoadListener(AdBannerAdapter adapter, AdiveryBannerAdView adView, String placement) {
        this.adapter = adapter;
        this.adView = adView;
        this.placement = placement;
    }

    @Override
    public final void onAdLoaded() {
        adapter.boundPlacements.add(placement);
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError(String reason) {
        adView.setVisibility(View.GONE);
    }
}
