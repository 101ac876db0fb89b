/*
 * Maps each lifecycle event to the Lifecycle.State it leaves its owner in: ON_CREATE and ON_STOP
 * give CREATED, ON_START and ON_PAUSE give STARTED, ON_RESUME gives RESUMED, ON_DESTROY gives
 * DESTROYED.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

/**
 * Lifecycle events; each one except {@link #ON_ANY} leads to a {@link LifecycleState}.
 */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    public static final EventCompanion Companion = new EventCompanion();

    LifecycleEvent() {
    }

    public final Lifecycle.State getTargetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return Lifecycle.State.CREATED;
            case ON_START:
            case ON_PAUSE:
                return Lifecycle.State.STARTED;
            case ON_RESUME:
                return Lifecycle.State.RESUMED;
            case ON_DESTROY:
                return Lifecycle.State.DESTROYED;
            default:
                // ON_ANY falls through to here, so calling getTargetState on it throws
                // IllegalArgumentException instead of returning a state.
                throw new IllegalArgumentException(this + " has no target state");
        }
    }
}
