package app.core;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Adds nothing; it only passes the layout manager to PrefsStore.
 */
public final class StaggeredGridHelper extends PrefsStore {
    public StaggeredGridHelper(StaggeredGridLayoutManager layoutManager) {
        super(layoutManager);
    }
}
