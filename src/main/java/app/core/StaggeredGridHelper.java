package app.core;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Adds nothing; it only passes the layout manager to OrientationHelperBase.
 */
public final class StaggeredGridHelper extends OrientationHelperBase {
    public StaggeredGridHelper(StaggeredGridLayoutManager layoutManager) {
        super(layoutManager);
    }
}
