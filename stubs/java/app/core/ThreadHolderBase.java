package app.core;

// Stand-in for an unattributed library base class (not served): something that gives its thread.
public abstract class ThreadHolderBase {
    public abstract Thread getThread();
}
