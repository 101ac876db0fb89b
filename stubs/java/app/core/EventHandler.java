package app.core;

import java.util.Map;

/**
 * Stand-in for three library interfaces R8 merged under this name: the GMA message handler
 * (onEvent), the GMA gmsg handler (dispatch) and ExoPlayer's load-event listener
 * (handleStart/Complete/Cancel). Each implementer serves one of them; the others throw.
 */
public interface EventHandler {
    default void onEvent(MessageEvent event) {
        throw new UnsupportedOperationException();
    }

    default void dispatch(Object target, Map args) {
        throw new UnsupportedOperationException();
    }

    default void handleStart(int windowIndex, Object periodId, EventInfo info, Object data) {
        throw new UnsupportedOperationException();
    }

    default void handleComplete(int windowIndex, Object periodId, EventInfo info, Object data) {
        throw new UnsupportedOperationException();
    }

    default void handleCancel(int windowIndex, Object periodId, EventInfo info, Object data) {
        throw new UnsupportedOperationException();
    }
}
