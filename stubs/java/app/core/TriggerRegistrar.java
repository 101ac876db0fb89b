package app.core;

/** Stand-in for the measurement trigger-URI registrar's state. */
public class TriggerRegistrar {
    public Object config;
    public boolean registering;
    public int state;
    public int registered;

    public void prepare() {
        registering = true;
    }

    public void notifyRegistered() {
        registered++;
    }
}
