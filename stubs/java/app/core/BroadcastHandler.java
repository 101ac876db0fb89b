package app.core;

/** Stand-in for the Myket billing broadcast listener of a service binding. */
public final class BroadcastHandler {
    public final ServiceBinding binding;

    public BroadcastHandler(ServiceBinding binding) {
        this.binding = binding;
    }
}
