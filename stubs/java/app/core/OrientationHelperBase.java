package app.core;

import androidx.recyclerview.widget.RecyclerView;

// Stand-in for recyclerview's helper base that StaggeredGridHelper extends (its constructor is not
// public in recyclerview): built on a layout manager.
public abstract class OrientationHelperBase {
    public final RecyclerView.LayoutManager layoutManager;

    public OrientationHelperBase(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
