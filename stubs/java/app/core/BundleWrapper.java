package app.core;

/** Stand-in for a parcelable wrapper of an event bundle. */
public class BundleWrapper {
    public final Object event;

    public BundleWrapper(Object event) {
        this.event = event;
    }
}
