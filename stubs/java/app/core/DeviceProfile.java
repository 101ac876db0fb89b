package app.core;

/** Stand-in for the device profile of the ads SDK (the ads service is not rebuilt). */
public final class DeviceProfile {
}
