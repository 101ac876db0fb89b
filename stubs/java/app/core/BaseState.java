package app.core;

// Stand-in for an unattributed library base class (not served) that AbstractMarkerState extends.
public abstract class BaseState {
}
