package app.core;

/** Stand-in for the ads SDK's device task (not rebuilt). */
public final class DeviceTask {
    public final Object source;

    public DeviceTask(Object source) {
        this.source = source;
    }
}
