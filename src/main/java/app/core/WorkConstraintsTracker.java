/*
 * Tracks which work items are held back by device conditions: the constructor builds a fixed array
 * of constraint controllers over condition trackers, canSchedule asks them whether a given id is
 * currently blocked, replaceTrackedWorkSpecs hands them a new set of work and re-attaches this
 * object as owner, reset empties them, and notifyScheduler passes lists on to the scheduler. All
 * four public methods synchronize on the same lock object, so none of them runs while another
 * holds it.
 */
package app.core;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkConstraintsTracker {
    /**
     * Set to 0 in the static block.
     */
    public static final int startIndex;
    public final ConstraintController[] trackers;
    public final WorkScheduler scheduler;
    /**
     * Guards each controller's id list and owner field against concurrent calls of the methods
     * below.
     */
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor config, WorkScheduler scheduler) {
        Context appContext = context.getApplicationContext();
        this.scheduler = scheduler;

        // One constraint per tracked condition; the network tracker backs several of them.
        this.trackers = new ConstraintController[] {
            new ConstraintWrapper((androidx.work.impl.constraints.trackers.BatteryChargingTracker) TrackerSet.createTrackers(appContext, config).firstTracker, 0),
            new ConstraintWrapper((androidx.work.impl.constraints.trackers.BatteryNotLowTracker) TrackerSet.createTrackers(appContext, config).secondTracker, 1),
            new ConstraintWrapper((androidx.work.impl.constraints.trackers.StorageNotLowTracker) TrackerSet.createTrackers(appContext, config).thirdTracker, 4),
            new ConstraintWrapper((ConstraintTracker) TrackerSet.createTrackers(appContext, config).fourthTracker, 2),
            new ConstraintWrapper((ConstraintTracker) TrackerSet.createTrackers(appContext, config).fourthTracker, 3),
            new ConstraintTrackerA((ConstraintTracker) TrackerSet.createTrackers(appContext, config).fourthTracker),
            new ConstraintTrackerB((ConstraintTracker) TrackerSet.createTrackers(appContext, config).fourthTracker)
        };

        this.lock = new Object();
    }

    /**
     * Returns false at the first controller that has a current value, reports it as constraining,
     * and tracks this id; a controller with no value yet is skipped. Example: only a battery
     * controller tracking "a" with a constraining value makes canSchedule("a") false and
     * canSchedule("b") true.
     */
    public final boolean canSchedule(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintController listener : this.trackers) {
                Object u = listener.current;
                if (u != null && listener.isConstrained(u) && listener.workSpecIds.contains(workSpecId)) {
                    Logger logger = Logger.get();
                    logger.debug(Logger.tagWithPrefix("WorkConstraintsTracker"), "Work " + workSpecId + " constrained by " + listener.getClass().getSimpleName());
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Only controllers that tracked something are cleared and have their callback told, so an
     * empty controller gets no notification.
     */
    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController listener : this.trackers) {
                ArrayList workSpecIds = listener.workSpecIds;
                if (!workSpecIds.isEmpty()) {
                    workSpecIds.clear();
                    listener.callback.onConstraintsChanged(listener);
                }
            }
        }
    }

    /**
     * Three passes in order: detach every owned controller and push its current value with no
     * owner, give all controllers the new work list, then reattach this object and push the
     * current value again, so no update reaches this tracker while the lists are half replaced.
     */
    public final void replaceTrackedWorkSpecs(Collection workSpecs) {
        synchronized (this.lock) {
            for (ConstraintController listener : this.trackers) {
                if (listener.owner != null) {
                    listener.owner = null;
                    listener.update(null, listener.current);
                }
            }

            for (ConstraintController listener : this.trackers) {
                listener.replaceWorkSpecs(workSpecs);
            }

            for (ConstraintController listener : this.trackers) {
                if (listener.owner != this) {
                    listener.owner = this;
                    listener.update(this, listener.current);
                }
            }
        }
    }

    /**
     * With no scheduler the list is ignored; the call still waits for the lock.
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
        startIndex = 0;
        Logger.tagWithPrefix("WorkConstraintsTracker");
    }
}
