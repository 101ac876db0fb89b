package app.core;

// Stand-in for the time source of the datatransport component (not served).
public final class TimeSourceHolder {
    public static final TimeSourceHolder DEFAULT = new TimeSourceHolder();
}
