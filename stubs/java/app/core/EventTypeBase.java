package app.core;

// Stand-in for an unattributed library base class (not served) that AbstractTaskBase extends.
public abstract class EventTypeBase {
}
