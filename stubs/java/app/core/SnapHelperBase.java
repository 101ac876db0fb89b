package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Stand-in for recyclerview's SnapHelper as the copied scroller reads it (its recycler view field is
// package-private in recyclerview).
public abstract class SnapHelperBase {
    public RecyclerView recyclerView;

    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);
}
