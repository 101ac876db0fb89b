/*
 * Static pass-throughs to View's methods for content-capture importance and state description.
 * Each method just forwards its arguments to the view and returns the view's result.
 */
package app.core;

import android.view.View;

public abstract class ViewAccessibilityCompat {
    public static int getContentCaptureImportance(View view) {
        return view.getImportantForContentCapture();
    }
    public static void setContentCaptureImportance(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
    public static boolean isContentCaptureImportant(View view) {
        return view.isImportantForContentCapture();
    }
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
    public static void setStateDescription(View view, CharSequence stateDescription) {
        view.setStateDescription(stateDescription);
    }
}
