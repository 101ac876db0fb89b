package app.core;

import android.view.View;
import androidx.core.view.ViewCompat;

/** Stand-in for androidx's ViewCompat.requestApplyInsets as the first commit names it. */
public final class ViewTreeHelper {
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
