package app.core;

// Stand-in for an unattributed library type (not served): the target of a SourceState.
public class SourceTarget {
}
