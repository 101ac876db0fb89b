package app.core;

/** Stand-in for the measurement trigger-URI registrar's state. */
public class TriggerRegistrar {
    public Object config;
    public boolean registering;
    public int state;
    public int registered;

    public void logInternal(String origin, String name, android.os.Bundle params, boolean scoped,
            boolean checkOrigin, long timestamp) {
        // Always throws, so no event is logged and no field changes.
        throw new UnsupportedOperationException("measurement is not rebuilt");
    }

    public void prepare() {
        registering = true;
    }

    public void notifyRegistered() {
        registered++;
    }
}
