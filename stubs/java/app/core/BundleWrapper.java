package app.core;

/**
 * Stand-in for a parcelable wrapper of an event bundle, merged with the measurement SDK's client
 * holder whose fragment's delegate queues the client's tasks.
 */
public class BundleWrapper {
    public final Object event;
    public FragmentKitKat fragment;

    public BundleWrapper(Object event) {
        this.event = event;
    }
}
