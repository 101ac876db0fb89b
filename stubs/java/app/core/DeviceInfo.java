package app.core;

/** Stand-in for the ads SDK's device info (not rebuilt). */
public class DeviceInfo {
}
