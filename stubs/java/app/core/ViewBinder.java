package app.core;

import android.view.View;

// Stand-in for the Google Mobile Ads SDK's view binder (not served).
public interface ViewBinder {
    void bindView(View view);
}
