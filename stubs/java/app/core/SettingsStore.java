// Stands in for an internal settings type of the copied Google Mobile Ads code (not served); the code
// only hands it on.
package app.core;

public class SettingsStore {
}
