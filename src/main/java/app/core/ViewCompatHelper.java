package app.core;

import android.view.View;
import android.view.WindowInsets;

/**
 * Static helpers for View. getRootInsets wraps the root window insets in a Settings2 and links its
 * helper both to that object and to the view's root view. The scroll-indicator methods forward
 * directly to View's own methods.
 */
public abstract class ViewCompatHelper {
    

    public static Settings2 getRootInsets(View view) {
        WindowInsets w = view.getRootWindowInsets();
        // A view that is not attached to a window has no root insets, so the result is null.
        if (w == null) {
            return null;
        }
        Settings2 compat = Settings2.fromWindowInsets(w, null);
        InsetsHelper insetsHelper = compat.helper;
        insetsHelper.attach(compat);
        View rootView = view.getRootView();
        insetsHelper.attachRoot(rootView);
        return compat;
    }
    


    public static void setScrollIndicators(View view, int indicators, int mask) {
        view.setScrollIndicators(indicators, mask);
    }

    public static void setScrollIndicators(View view, int indicators) {
        view.setScrollIndicators(indicators);
    }

    public static int getScrollIndicators(View view) {
        return view.getScrollIndicators();
    }
    
}
