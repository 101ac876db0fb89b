package app.core;

// Stand-in for an unattributed library interface (not served): where wrapped listeners are
// registered.
public interface ListenerWrapperRegistry {
    void register(ListenerWrapper listener);
}
