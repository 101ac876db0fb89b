package app.core;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

/** Stand-in for the ads SDK's window insets listener of a display cutout (not rebuilt). */
public final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;

    public CutoutInsetsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
