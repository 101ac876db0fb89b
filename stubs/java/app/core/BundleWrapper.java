package app.core;

/**
 * Stand-in for a parcelable wrapper of an event bundle, merged with the measurement SDK's client
 * holder whose fragment's delegate queues the client's tasks.
 */
public class BundleWrapper {
    public final Object event;
    public FragmentKitKat fragment;
    /** The analytics client's states: one whose queue takes build actions, one that holds the builder. */
    public State bundle;
    public State source;

    public static class State {
        public Object queue;
        public Object target;
    }

    public BundleWrapper(Object event) {
        this.event = event;
    }
}
