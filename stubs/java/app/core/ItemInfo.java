package app.core;

// Stand-in for RecyclerView.ItemAnimator.ItemHolderInfo as RecyclerView's ViewInfoStore keeps it.
public class ItemInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
