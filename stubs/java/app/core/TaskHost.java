package app.core;

// Stand-in for an unattributed library interface (not served): the two actions a HostTaskRunner runs.
public interface TaskHost {
    void performPrimary();

    void performSecondary();
}
