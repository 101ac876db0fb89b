/*
 * Static wrappers that forward View calls for background tint, elevation, translation Z,
 * transition name, nested scrolling and window insets. Most simply delegate to the platform method
 * of the same name. The insets helpers do more: setApplyWindowInsetsListener wraps the caller's
 * listener and, below API 30, also keeps it in a view tag; dispatchApplyWindowInsets calls a
 * listener found in a tag; computeInsets and getRootInsets convert between platform WindowInsets
 * and Settings2, the latter reading the root view's fields through RootInsetsReflection.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.R;

public abstract class ViewApi21Helper {
    public static void dispatchApplyWindowInsets(WindowInsets windowInsets, View view) {
        // Looks up the listener kept under the animation callback tag; with no tag set the insets
        // are not dispatched at all.
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static PorterDuff.Mode getBackgroundTintMode(View view) {
        return view.getBackgroundTintMode();
    }

    public static ColorStateList getBackgroundTintList(View view) {
        return view.getBackgroundTintList();
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }

    public static float getTranslationZ(View view) {
        return view.getTranslationZ();
    }

    public static float getZ(View view) {
        return view.getZ();
    }

    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }

    public static boolean isImportantForAccessibility(View view) {
        boolean isImportantForAccessibility;
        isImportantForAccessibility = view.isImportantForAccessibility();
        return isImportantForAccessibility;
    }

    public static boolean isNestedScrollingEnabled(View view) {
        boolean isNestedScrollingEnabled;
        isNestedScrollingEnabled = view.isNestedScrollingEnabled();
        return isNestedScrollingEnabled;
    }

    public static void setBackgroundTintList(View view, ColorStateList colorStateList) {
        view.setBackgroundTintList(colorStateList);
    }

    public static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
        view.setBackgroundTintMode(mode);
    }

    public static void setElevation(View view, float f) {
        view.setElevation(f);
    }

    public static void setNestedScrollingEnabled(View view, boolean z) {
        view.setNestedScrollingEnabled(z);
    }

    public static void setTranslationZ(View view, float f) {
        view.setTranslationZ(f);
    }

    public static void setTransitionName(View view, String str) {
        view.setTransitionName(str);
    }

    public static void setZ(View view, float f) {
        view.setZ(f);
    }

    public static boolean startNestedScroll(View view, int i) {
        boolean startNestedScroll;
        startNestedScroll = view.startNestedScroll(i);
        return startNestedScroll;
    }

    public static void stopNestedScroll(View view) {
        view.stopNestedScroll();
    }

    public static boolean dispatchNestedFling(View view, float f, float f2, boolean z) {
        boolean dispatchNestedFling;
        dispatchNestedFling = view.dispatchNestedFling(f, f2, z);
        return dispatchNestedFling;
    }

    public static boolean dispatchNestedPreFling(View view, float f, float f2) {
        boolean dispatchNestedPreFling;
        dispatchNestedPreFling = view.dispatchNestedPreFling(f, f2);
        return dispatchNestedPreFling;
    }

    public static boolean hasNestedScrollingParent(View view) {
        boolean hasNestedScrollingParent;
        hasNestedScrollingParent = view.hasNestedScrollingParent();
        return hasNestedScrollingParent;
    }

    public static Settings2 computeInsets(View view, Settings2 settings2, Rect rect) {
        // When the insets cannot be turned into platform WindowInsets, rect is emptied and the
        // input is returned unchanged.
        WindowInsets windowInsets = settings2.toWindowInsets();
        if (windowInsets != null) {
            // The platform fills rect with the insets this view consumes and returns the rest,
            // which is wrapped against the view.
            return Settings2.of(view.computeSystemWindowInsets(windowInsets, rect), view);
        }
        rect.setEmpty();
        return settings2;
    }

    /**
     * The platform writes the parent's consumed distances into iArr and the view's window offset
     * into iArr2 when those arrays are given.
     */
    public static boolean dispatchNestedPreScroll(View view, int i, int i2, int[] iArr, int[] iArr2) {
        boolean dispatchNestedPreScroll;
        dispatchNestedPreScroll = view.dispatchNestedPreScroll(i, i2, iArr, iArr2);
        return dispatchNestedPreScroll;
    }

    public static void setApplyWindowInsetsListener(View view, ApplyInsetsListener listener) {
        // On API 30 and up the listener is not stored in the tag; it is only installed through the
        // wrapper.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, listener);
        }
        if (listener == null) {
            // Clearing the listener restores whatever listener sits under the animation callback
            // tag; if that tag is empty, the view is left with no listener.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        } else {
            // The wrapper adapts the platform callback to ApplyInsetsListener for this view.
            view.setOnApplyWindowInsetsListener(new ApplyInsetsListenerWrapper(view, listener));
        }
    }

    public static boolean dispatchNestedScroll(View view, int i, int i2, int i3, int i4, int[] iArr) {
        boolean dispatchNestedScroll;
        dispatchNestedScroll = view.dispatchNestedScroll(i, i2, i3, i4, iArr);
        return dispatchNestedScroll;
    }

    // Reads the root view's insets through reflection when the fields are available
    public static Settings2 getRootInsets(View view) {
        InsetsBuilder builder;
        // Returns null unless the reflected fields were resolved and the view is attached, since
        // the root's attach info exists only then.
        if (RootInsetsReflection.available && view.isAttachedToWindow()) {
            View rootView = view.getRootView();
            try {
                Object obj = RootInsetsReflection.attachInfoField.get(rootView);
                // A null attach info means the root holds no window data, so the method falls
                // through to null.
                if (obj != null) {
                    Rect rect = (Rect) RootInsetsReflection.stableInsetsField.get(obj);
                    Rect rect2 = (Rect) RootInsetsReflection.contentInsetsField.get(obj);
                    // Both rects are required; if either is missing, no insets are built.
                    if (rect != null && rect2 != null) {
                        int i = Build.VERSION.SDK_INT;
                        // Picks the builder by SDK level: 30 and up, exactly 29, or the legacy one
                        // for anything older.
                        if (i >= 30) {
                            builder = new InsetsBuilderApi30();
                        } else if (i >= 29) {
                            builder = new InsetsBuilderApi29();
                        } else {
                            builder = new InsetsBuilderLegacy();
                        }
                        builder.setStableInsets(EdgeInsets.of(rect.left, rect.top, rect.right, rect.bottom));
                        // The stable rect supplies stable insets and the content rect supplies
                        // system window insets, each read as left, top, right, bottom.
                        builder.setSystemWindowInsets(EdgeInsets.of(rect2.left, rect2.top, rect2.right, rect2.bottom));
                        Settings2 result = builder.build();
                        // The result records itself as the root insets and copies the root view's
                        // bounds before being returned.
                        result.impl.setRootWindowInsets(result);
                        View rootView2 = view.getRootView();
                        result.impl.copyRootViewBounds(rootView2);
                        return result;
                    }
                }
            } catch (IllegalAccessException e) {
                // A reflective access failure is swallowed; the method then returns null like the
                // other failure cases.
                e.getMessage();
            }
        }
        return null;
    }
}
