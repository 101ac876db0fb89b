/*
 * Smooth scroller that snaps its target view into place. mode picks between two variants. Mode 0
 * caps the base scrolling time at 100 ms and treats the host as a PageSnapHelper. Any other mode
 * uses the generic SnapHelperBase and skips work when the host has no RecyclerView. Both variants
 * compute the snap distance for the found view and turn it into a decelerating scroll action.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PagerSmoothScroller extends BaseSmoothScroller {
    public final int mode;
    public final SnapHelperBase host;

    public PagerSmoothScroller(SnapHelperBase host, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.host = host;
    }

    @Override // app.core.BaseSmoothScroller
    public int calculateTimeForScrolling(int i) {
        switch (this.mode) {
            case 0:
                // Example: if the base time is 250 ms, mode 0 returns 100.
                return Math.min(100, super.calculateTimeForScrolling(i));
            default:
                return super.calculateTimeForScrolling(i);
        }
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        int densityDpi;
        switch (this.mode) {
            case 0:
                densityDpi = displayMetrics.densityDpi;
                break;
            default:
                densityDpi = displayMetrics.densityDpi;
                break;
        }
        // Both branches give the same result, 100 ms per inch spread over the display's pixels.
        // For example, 440 dpi gives about 0.227 ms per pixel.
        return 100.0f / densityDpi;
    }

    @Override // app.core.BaseSmoothScroller
    public final void onTargetFound(View view, ScrollAction action) {
        switch (this.mode) {
            case 0:
                // Mode 0 assumes the host is a PageSnapHelper with a RecyclerView attached, since
                // nothing is null-checked here.
                PageSnapHelper snapHelper = (PageSnapHelper) this.host;
                int[] distances = snapHelper.calculateDistanceToFinalSnap(snapHelper.recyclerView.getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // The duration comes from the larger of the two axis distances, divided by 0.3356
                // and rounded up. For example, a time of 100 becomes ceil(297.97) = 298 ms.
                int time = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
                // The action is only updated when the duration is positive.
                if (time > 0) {
                    action.dx = dx;
                    action.dy = dy;
                    action.duration = time;
                    action.interpolator = this.decelerateInterpolator;
                    action.changed = true;
                }
                break;
            default:
                SnapHelperBase helper = this.host;
                RecyclerView recyclerView = helper.recyclerView;
                // A host without a RecyclerView leaves the action untouched.
                if (recyclerView != null) {
                    int[] targetDistances = helper.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), view);
                    int targetDx = targetDistances[0];
                    int targetDy = targetDistances[1];
                    int targetTime = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(targetDx), Math.abs(targetDy))) / 0.3356d);
                    if (targetTime > 0) {
                        action.dx = targetDx;
                        action.dy = targetDy;
                        action.duration = targetTime;
                        action.interpolator = this.decelerateInterpolator;
                        action.changed = true;
                    }
                }
                break;
        }
    }
}
