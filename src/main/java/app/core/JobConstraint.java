/*
 * Three job conditions: unmetered network, idle device, charging device.
 */
package app.core;

public enum JobConstraint {
  NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING;

}
