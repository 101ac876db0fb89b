/*
 * Stores first-seen and last-seen times for one source; both start at -1 until they are set.
 */
package app.core;

public final class TimeTracker {
    public long firstSeen;
    public long lastSeen;
    public final OwnerRef source;
    
    public TimeTracker(OwnerRef source) {
        this.source = source;
        this.firstSeen = -1L;
        this.lastSeen = -1L;
    }
}
