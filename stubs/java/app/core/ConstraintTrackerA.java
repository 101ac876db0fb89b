package app.core;

import android.os.Build;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

// Stand-in for WorkManager's NetworkNotRoamingController as the copied tracker uses it.
public final class ConstraintTrackerA extends ConstraintController {
    public ConstraintTrackerA(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        if (Build.VERSION.SDK_INT < 24) {
            // WorkManager logs a debug message here; this stub does not.
            return !state.isConnected();
        }
        return !state.isConnected() || !state.isNotRoaming();
    }
}
