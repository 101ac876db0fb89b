package app.core;

import android.view.View;

// Stand-in for the Google Mobile Ads SDK's view attach callback (not served).
public interface ViewAttachCallback {
    void onViewAttached(View view);
}
