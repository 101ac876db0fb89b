package app.core;

/** Stand-in for the SDK's device info of the ads SDK (not rebuilt). */
public class DeviceInfo {
}
