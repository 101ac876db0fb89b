/*
 * Copies a session configuration's fields at construction, so later reassignments on the config
 * object do not show up here.
 */
package app.core;

public final class SessionConfigSnapshot {
    public final String address;
    public final String tag;
    public final int sessionId;
    public final long durationMillis;
    public final boolean enabled;
    public final String host;
    public final int minVersion;
    public final int maxVersion;
    public final int targetKind;
    public final String name;
    public final String label;
    public final String region;
    public final String path;

    public SessionConfigSnapshot(final SessionConfig config) {
        this.sessionId = config.sessionId;
        // Stores only the span, not the endpoints: a start of 1000 and an end of 4500 give 3500.
        // An end before the start gives a negative value.
        this.durationMillis = config.endMillis - config.startMillis;
        this.enabled = config.enabled;
        this.minVersion = config.minVersion;
        this.maxVersion = config.maxVersion;
        this.targetKind = config.targetKind;
        this.name = config.name;
        this.label = config.label;
        this.address = config.address;
        this.region = config.region;
        this.tag = config.tag;
        this.host = config.host;
        this.path = config.path;
    }
}
