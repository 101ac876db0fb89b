package app.core;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import java.util.ArrayList;
import java.util.Collection;

// Stand-in for WorkManager's ConstraintController as the copied tracker uses it: its tracker,
// current value, matching work ids, owner and callback; whether a value is constrained is decided
// by each kind, while matching and notifying are WorkManager's and are not rebuilt.
public abstract class ConstraintController {
    public final ConstraintTracker tracker;
    public Object current;
    public final ArrayList workSpecIds = new ArrayList();
    public Object owner;
    public Callback callback;

    protected ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean isConstrained(Object value);

    public void update(Object owner, Object current) {
        throw new UnsupportedOperationException("ConstraintController: WorkManager's controller is not rebuilt");
    }

    public void replaceWorkSpecs(Collection workSpecs) {
        throw new UnsupportedOperationException("ConstraintController: WorkManager's controller is not rebuilt");
    }

    /** What a controller tells when its constraints change. */
    public interface Callback {
        void onConstraintsChanged(ConstraintController controller);
    }
}
