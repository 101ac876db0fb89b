package app.core;

// Stand-in for Firebase measurement's session data (not public): the buffered events and their times.
public class SessionData {
    public final StringBuilder buffer = new StringBuilder();
    public final TimestampStore timestamps = new TimestampStore();
}
