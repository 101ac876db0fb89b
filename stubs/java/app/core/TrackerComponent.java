package app.core;

/** Stand-in for the ads SDK's shared tracker (not rebuilt). */
public final class TrackerComponent {
    public final int kind;
    public long lastTime;

    public TrackerComponent(int kind) {
        this.kind = kind;
    }
}
