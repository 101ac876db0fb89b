package app.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

// Stand-in for recyclerview's LinearSmoothScroller as the copied scroller extends it (with the
// copy's action type): scroll time from the speed per pixel, and the target it finds.
public abstract class BaseSmoothScroller {
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    private final DisplayMetrics displayMetrics;
    private boolean speedCalculated;
    private float speedPerPixel;

    public BaseSmoothScroller(Context context) {
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    public abstract float calculateSpeedPerPixel(DisplayMetrics displayMetrics);

    public int calculateTimeForScrolling(int dx) {
        if (!speedCalculated) {
            speedPerPixel = calculateSpeedPerPixel(displayMetrics);
            speedCalculated = true;
        }
        return (int) Math.ceil(Math.abs(dx) * speedPerPixel);
    }

    public abstract void onTargetFound(View targetView, ScrollAction action);
}
