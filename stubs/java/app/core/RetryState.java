package app.core;

/** Stand-in for a billing connection retry: the manager and the attempt count. */
public class RetryState {
    public PurchaseManager manager;
    public int attempt;
    public boolean pending;

    public void schedule(long delayMs) {
        manager.handler.postDelayed(new IncrementTask(manager, attempt, 1), delayMs);
    }
}
