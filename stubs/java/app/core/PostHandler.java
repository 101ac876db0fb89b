package app.core;

import android.view.MenuItem;

/**
 * Stand-in for appcompat's MenuItemHoverListener as KeyHolder serves it: hover enter posts, exit
 * cancels.
 */
public interface PostHandler {
    void onPost(ItemAnimation animation, Callback callback);

    void onHover(ItemAnimation animation, MenuItem menuItem);
}
