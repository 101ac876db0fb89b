package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for DefaultItemAnimator's ChangeInfo. */
public class AnimationItem {
    /**
     * Unlike ChangeInfo, it has no constructors, so fields start null or zero.
     */
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
