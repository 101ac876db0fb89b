package app.core;

import android.view.View;

// Stand-in for the Google Mobile Ads SDK's ad event listener (not served).
public interface AdEventListener {
    void onImpression(View view);

    void onClicked();

    void onAdEvent();
}
