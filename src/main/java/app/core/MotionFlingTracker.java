/*
 * Holds the fling-tracking state for one DifferentialMotionFlingTarget: the last fling velocity, a
 * VelocityTracker, and the axis, source and device id last processed, each starting at -1.
 */
package app.core;

import android.content.Context;
import android.view.VelocityTracker;

import androidx.core.view.DifferentialMotionFlingTarget;

public final class MotionFlingTracker {
    public float lastFlingVelocity;
    public VelocityTracker velocityTracker;
    public int lastProcessedAxis = -1;
    public int lastProcessedSource = -1;
    public int lastProcessedDeviceId = -1;
    /**
     * The array reference is final but its two slots, starting at Integer.MAX_VALUE and 0, can
     * still be reassigned.
     */
    public final int[] flingVelocityThresholds = {Integer.MAX_VALUE, 0};
    public final Context context;
    public final DifferentialMotionFlingTarget target;

    public MotionFlingTracker(Context context, DifferentialMotionFlingTarget target) {
        this.context = context;
        this.target = target;
    }
}
