package app.core;

import android.view.animation.Interpolator;

// Stand-in for recyclerview's SmoothScroller.Action as the copied scroller fills it (fields, not
// recyclerview's setters).
public final class ScrollAction {
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    public boolean changed;
}
