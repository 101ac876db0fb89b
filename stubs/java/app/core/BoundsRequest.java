/*
 * matches() requires every nonzero mode nibble to contain its edge comparison's result flag.
 */
package app.core;

/**
 * Stand-in for RecyclerView's ViewBoundsCheck.BoundFlags: compares a child's bounds with the
 * parent's.
 */
public final class BoundsRequest {
    public int mode;
    public int viewStart;
    public int viewEnd;
    public int childStart;
    public int childEnd;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    public boolean matches() {
        if ((mode & 7) != 0 && (mode & compare(childStart, viewStart)) == 0) {
            return false;
        }
        if ((mode & 112) != 0 && (mode & (compare(childStart, viewEnd) << 4)) == 0) {
            return false;
        }
        if ((mode & 1792) != 0 && (mode & (compare(childEnd, viewStart) << 8)) == 0) {
            return false;
        }
        return (mode & 28672) == 0 || (mode & (compare(childEnd, viewEnd) << 12)) != 0;
    }
}
