package app.core;

/** Stand-in for the ads SDK's timed task (not rebuilt). */
public final class TimeTask {
    public final Object source;
    public final int kind;

    public TimeTask(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
