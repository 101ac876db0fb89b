package app.core;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

// Stand-in for WorkManager's NetworkMeteredController as the copied tracker uses it.
public final class ConstraintTrackerB extends ConstraintController {
    public ConstraintTrackerB(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        return !state.isConnected() || !state.isMetered();
    }
}
