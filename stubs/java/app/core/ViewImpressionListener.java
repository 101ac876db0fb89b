package app.core;

import android.view.View;

// Stand-in for the Google Mobile Ads SDK's listener of a shown ad view (not served).
public interface ViewImpressionListener {
    void onViewShown(View view);
}
