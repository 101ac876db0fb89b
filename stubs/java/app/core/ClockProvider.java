package app.core;

/** Stand-in for a clock source that may be unavailable. */
public class ClockProvider {
    public static volatile boolean available;
    public final int kind;

    public ClockProvider(int kind) {
        this.kind = kind;
    }

    public static boolean isAvailable() {
        return available;
    }
}
