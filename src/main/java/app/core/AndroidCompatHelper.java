/*
 * Static one-call wrappers over framework APIs for notification delegation, window insets,
 * styleable attribute capture, codec performance points, render nodes, accessibility timeouts and
 * system-bar contrast. The class holds no state, and no wrapper checks the API level, so each
 * caller must make sure the running platform provides the wrapped method.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.util.AttributeSet;
import android.view.Window;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityManager;

import androidx.viewpager2.widget.ViewPager2;

public abstract class AndroidCompatHelper {

    public static void setGoogleNotificationDelegate(NotificationManager nm) {
        // Hands notification posting for this app to the fixed package name passed here.
        nm.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearNotificationDelegate(NotificationManager nm) {
        // A null delegate clears any delegate set earlier.
        nm.setNotificationDelegate(null);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void saveStyleableData(
            ViewPager2 view,
            Context context,
            int[] styleable,
            AttributeSet attrs,
            TypedArray data) {
        // Both default style attribute and default style resource are passed as 0.
        view.saveAttributeDataForStyleable(context, styleable, attrs, data, 0, 0);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(
            int width,
            int height,
            int fps) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, fps);
    }

    public static RenderNode createBlurRenderNode() {
        // The name only labels the node for debugging.
        return new RenderNode("BlurViewNode");
    }

    public static void setRenderPosition(RenderNode node, int width, int height) {
        // Anchored at 0,0, so the node's bounds are exactly width by height.
        node.setPosition(0, 0, width, height);
    }

    public static int getRecommendedTimeout(AccessibilityManager am, int originalTimeout) {
        // Both content flags are passed, so the recommendation covers content with icons and text;
        // the platform may return the original timeout.
        return am.getRecommendedTimeoutMillis(
                originalTimeout,
                AccessibilityManager.FLAG_CONTENT_ICONS
                        | AccessibilityManager.FLAG_CONTENT_TEXT);
    }

    public static void noOp() {
    }

    public static void disableStatusBarContrast(Window window) {
        // Turns off the system's contrast scrim behind the status bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableNavigationBarContrast(Window window) {
        // Keeps contrast enforcement on for the navigation bar.
        window.setNavigationBarContrastEnforced(true);
    }
}
