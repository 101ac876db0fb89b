package app.core;

// Stand-in for an unattributed library interface (not served): a state that gives its target.
public interface SourceState {
    SourceTarget snapshot();

    boolean isEnabled();
}
