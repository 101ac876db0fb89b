package app.core;

// Stand-in for an unattributed library type (not served): the owner of a SetTracker.
public interface TrackerHost {
}
