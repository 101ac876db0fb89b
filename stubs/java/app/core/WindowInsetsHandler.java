package app.core;

import android.view.View;

/** Stand-in for androidx's OnApplyWindowInsetsListener as the merged class declares it. */
public interface WindowInsetsHandler {
    Settings2 onApplyWindowInsets(View view, Settings2 insets);
}
