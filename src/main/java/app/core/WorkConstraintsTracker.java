package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds one listener per tracked constraint. Every method below works under the same lock, so
 * readers never see a half-replaced set of work IDs.
 */
public final class WorkConstraintsTracker {
    public static final int startIndex;
    public final ConstraintListener[] trackers;
    public final WorkScheduler scheduler;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskConfig config, WorkScheduler scheduler) {
        Context appContext = context.getApplicationContext();
        this.scheduler = scheduler;

        // One constraint per tracked condition; the network tracker backs several of them.
        this.trackers = new ConstraintListener[] {
            new ConstraintWrapper((androidx.work.impl.constraints.trackers.BatteryChargingTracker) EvalContext.createTrackers(appContext, config).firstTracker, 0),
            new ConstraintWrapper((androidx.work.impl.constraints.trackers.BatteryNotLowTracker) EvalContext.createTrackers(appContext, config).secondTracker, 1),
            new ConstraintWrapper((androidx.work.impl.constraints.trackers.StorageNotLowTracker) EvalContext.createTrackers(appContext, config).thirdTracker, 4),
            new ConstraintWrapper((androidx.work.impl.constraints.trackers.NetworkStateTracker) EvalContext.createTrackers(appContext, config).fourthTracker, 2),
            new ConstraintWrapper((androidx.work.impl.constraints.trackers.NetworkStateTracker) EvalContext.createTrackers(appContext, config).fourthTracker, 3),
            new ConstraintTrackerA((androidx.work.impl.constraints.trackers.NetworkStateTracker) EvalContext.createTrackers(appContext, config).fourthTracker),
            new ConstraintTrackerB((androidx.work.impl.constraints.trackers.NetworkStateTracker) EvalContext.createTrackers(appContext, config).fourthTracker)
        };

        this.lock = new Object();
    }

    /**
     * Work is blocked only if some listener has a current value, reports it as constrained, and
     * tracks this ID. A null current value never blocks.
     */
    public final boolean canSchedule(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintListener listener : this.trackers) {
                Object u = listener.current;
                if (u != null && listener.isConstrained(u) && listener.workSpecIds.contains(workSpecId)) {
                    Logger4 logger = Logger4.getInstance();
                    logger.debug();
                    return false;
                }
            }
            return true;
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintListener listener : this.trackers) {
                ArrayList workSpecIds = listener.workSpecIds;
                // Only listeners that held IDs are cleared and notified, so calling this twice in
                // a row notifies no one the second time.
                if (!workSpecIds.isEmpty()) {
                    workSpecIds.clear();
                    listener.callback.onConstraintsChanged(listener);
                }
            }
        }
    }

    /**
     * All listeners are detached before their ID sets are replaced and reattached afterwards. Each
     * update call therefore sees either no owner or the complete new set.
     */
    public final void replaceTrackedWorkSpecs(Collection workSpecs) {
        synchronized (this.lock) {
            for (ConstraintListener listener : this.trackers) {
                if (listener.owner != null) {
                    listener.owner = null;
                    listener.update(null, listener.current);
                }
            }

            for (ConstraintListener listener : this.trackers) {
                listener.replaceWorkSpecs(workSpecs);
            }

            for (ConstraintListener listener : this.trackers) {
                if (listener.owner != this) {
                    listener.owner = this;
                    listener.update(this, listener.current);
                }
            }
        }
    }

    /**
     * With no scheduler this does nothing. The call is made while holding the lock.
     */
    public final void notifyScheduler(ArrayList workSpecs) {
        synchronized (this.lock) {
            WorkScheduler scheduler = this.scheduler;
            if (scheduler != null) {
                scheduler.schedule(workSpecs);
            }
        }
    }

    static {
        // The log tag is set once, when the class loads.
        startIndex = 0;
        Logger4.setTag("WorkConstraintsTracker");
    }
}
