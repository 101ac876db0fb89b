package app.core;

/** Stand-in for the measurement service config: its logger. */
public class MeasurementConfig {
    public Logger2 logger;

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
