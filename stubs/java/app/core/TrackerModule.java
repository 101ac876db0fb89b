package app.core;

/** Stand-in for a module that holds the impression tracker of the ads SDK (not rebuilt). */
public final class TrackerModule extends UnbuiltFactory {
    public final InstanceHolder holder;

    public TrackerModule(InstanceHolder holder) {
        super(holder);
        this.holder = holder;
    }
}
