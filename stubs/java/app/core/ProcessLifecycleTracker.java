package app.core;

/** Stand-in for androidx's ProcessLifecycleOwner state. */
public class ProcessLifecycleTracker {
    public androidx.lifecycle.LifecycleRegistry registry;
    public int resumedCount;
    public int startedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
