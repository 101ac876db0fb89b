package app.core;

/**
 * Stand-in for ExoPlayer's analytics collector as TaskRunnable kind 10 releases it. R8-merged
 * classes implement this name for other roles; the analytics calls throw for them.
 */
public interface EventDispatcher {
    default Object currentEventTime() {
        throw new UnsupportedOperationException();
    }

    default void sendEvent(Object eventTime, int eventFlag, EventAction action) {
        throw new UnsupportedOperationException();
    }

    default void send(Object eventTime, int eventFlag, EventAction action) {
        sendEvent(eventTime, eventFlag, action);
    }
    default ListenerSet listeners() {
        throw new UnsupportedOperationException();
    }

    /** ExoPlayer's ListenerSet. */
    interface ListenerSet {
        void release();
    }
}
