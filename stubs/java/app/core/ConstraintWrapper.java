package app.core;

import android.os.Build;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

// Stand-in for WorkManager's constraint controllers merged by kind: 0 battery charging, 1 battery
// not low, 2 network connected, 3 network unmetered, 4 storage not low.
public final class ConstraintWrapper extends ConstraintController {
    public final int kind;

    public ConstraintWrapper(ConstraintTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public boolean isConstrained(Object value) {
        switch (kind) {
            case 2: {
                NetworkState state = (NetworkState) value;
                if (Build.VERSION.SDK_INT >= 26) {
                    return !state.isConnected() || !state.isValidated();
                }
                return !state.isConnected();
            }
            case 3: {
                NetworkState state = (NetworkState) value;
                return !state.isConnected() || state.isMetered();
            }
            default:
                return !((Boolean) value);
        }
    }
}
