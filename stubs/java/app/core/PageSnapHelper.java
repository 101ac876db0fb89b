package app.core;

// Stand-in for recyclerview's PagerSnapHelper as the copied scroller casts to it.
public abstract class PageSnapHelper extends SnapHelperBase {
}
