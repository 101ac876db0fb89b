package app.core;

/** Stand-in for a gap entry of StaggeredGridLayoutManager's LazySpanLookup: an adapter position. */
public class GapEntry {
    public int position;
}
