/*
 * Immutable holder of a ValueSource, an integer code, a timestamp and flags. The constructor only
 * stores the four arguments.
 */
package app.core;

public final class TimedValue {
    public final ValueSource source;
    public final int code;
    public final long timestamp;
    public final int flags;

    public TimedValue(ValueSource codeSource, int code, long timestamp, int flags){
        this.source = codeSource;
        this.code = code;
        this.timestamp = timestamp;
        this.flags = flags;
    }
}
