package app.core;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

// Stand-in for WorkManager's shared Trackers instance as the copied tracker reads it (older
// WorkManager kept one; the served one is built per call): the battery charging, battery not low,
// storage not low and network state trackers.
public final class TrackerSet {
    private static TrackerSet instance;
    public final ConstraintTracker firstTracker;
    public final ConstraintTracker secondTracker;
    public final ConstraintTracker thirdTracker;
    public final ConstraintTracker fourthTracker;

    private TrackerSet(Trackers trackers) {
        this.firstTracker = trackers.getBatteryChargingTracker();
        this.secondTracker = trackers.getBatteryNotLowTracker();
        this.thirdTracker = trackers.getStorageNotLowTracker();
        this.fourthTracker = trackers.getNetworkStateTracker();
    }

    public static synchronized TrackerSet createTrackers(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new TrackerSet(new Trackers(context, taskExecutor));
        }
        return instance;
    }
}
