/*
 * The constructor only stores its six arguments in final fields.
 */
package app.core;

import java.util.HashMap;

// Stand-in for the Firebase datatransport event record (not public).
public final class EventRecord {
    public final String transportName;
    public final Integer code;
    public final EncodedData payload;
    public final Long eventMillis;
    public final Long uptimeMillis;
    public final HashMap autoMetadata;

    public EventRecord(String transportName, Integer code, EncodedData payload, Long eventMillis, Long uptimeMillis,
            HashMap autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }
}
