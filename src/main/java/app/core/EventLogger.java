/*
 * Logging sink for screens, errors, warnings and named events, with explicit flush and close.
 */
package app.core;

public interface EventLogger {

    void logScreen(String screen);

    void logError(String message);

    void logWarning(String message);

    void logEvent(String eventName, String description);

    void flush();

    void close();
}
