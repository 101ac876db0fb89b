package app.core;

/** Stand-in for an ads SDK module that holds the impression tracker (not rebuilt). */
public final class TrackerModule extends UnbuiltFactory {
    public final InstanceHolder holder;

    public TrackerModule(InstanceHolder holder) {
        super(holder);
        this.holder = holder;
    }
}
