package app.core;

/** Stand-in for a one-shot listener registration: source, listener and owner. */
public class ListenerRegistration {
    public boolean removed;
    public ListenerSource source;
    public Object listener;
    public Owner owner;

    /** The owner's registrations. */
    public static class Owner {
        public final java.util.HashSet registrations = new java.util.HashSet();
    }
}
