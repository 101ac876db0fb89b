package app.core;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * Stand-in for the statics of androidx's ViewCompat as the copied code calls them: the map of each
 * view's property animator, animate(view) over it, and performReceiveContent, which hands back
 * the content nothing consumed (a stand-in receiver view has no content listener).
 */
public final class ViewCompatStore {
    public static final WeakHashMap<View, ViewPropertyAnimation> KEYS = new WeakHashMap<>();

    public static ViewPropertyAnimation animate(View view) {
        ViewPropertyAnimation animation = KEYS.get(view);
        if (animation == null) {
            animation = new ViewPropertyAnimation(ViewCompat.animate(view));
            KEYS.put(view, animation);
        }
        return animation;
    }

    public static Object performReceiveContent(ReceiverView view, Object content) {
        return content;
    }
}
