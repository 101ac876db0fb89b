/*
 * Turns each logging call into an event object and passes it to the inherited dispatch method,
 * whose dispatcher is built over the listener set passed to the constructor. No call handles its
 * event itself, and close and flush send shared single instances rather than new objects.
 */
package app.core;

import java.util.Set;

public final class QueueingController extends ListenerDispatcher implements EventLogger {
    @Override
    public void close() {
        dispatch(CloseEvent.INSTANCE);
    }

    @Override
    public void flush() {
        dispatch(FlushEvent.INSTANCE);
    }

    @Override
    public void logError(String message) {
        dispatch(new CodedEvent(19));
    }

    @Override
    public void logEvent(String category, String action) {
        dispatch(new EventCall(3, category, action, false));
    }

    @Override
    public void logScreen(String screen) {
        dispatch(new OutputPrefix(screen, 3));
    }

    @Override
    public void logWarning(String message) {
        dispatch(new TextEvent(message, 6));
    }

    public QueueingController(Set listeners) {
        super(listeners);
    }
}
