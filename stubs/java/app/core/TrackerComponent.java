package app.core;

/** Stand-in for the SDK's shared tracker of the ads SDK (not rebuilt). */
public final class TrackerComponent {
    public final int kind;
    public long lastTime;

    public TrackerComponent(int kind) {
        this.kind = kind;
    }
}
