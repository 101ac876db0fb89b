package app.core;

/** Stand-in for the SDK's device task of the ads SDK (not rebuilt). */
public final class DeviceTask {
    public final Object source;

    public DeviceTask(Object source) {
        this.source = source;
    }
}
