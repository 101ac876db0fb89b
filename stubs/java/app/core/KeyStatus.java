package app.core;

/** Stand-in for Tink's KeyStatusType. */
public enum KeyStatus {
    UNKNOWN_STATUS, ENABLED, DISABLED, DESTROYED
}
