package app.core;

// Stand-in for an unattributed library type (not served): what an AttachListener is attached to.
public interface AttachTarget {
}
