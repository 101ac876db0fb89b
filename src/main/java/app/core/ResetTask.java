/*
 * Runnable that resets a ClearableRegistry in two steps. Kind 0 reposts itself as kind 1 on the
 * registry's executor. Any other kind clears both entry collections and fires the clear and change
 * callbacks.
 */
package app.core;

public final class ResetTask implements Runnable {

    public final int kind;
    public final ClearableRegistry owner;

    public ResetTask(ClearableRegistry registry, int kind) {
        this.kind = kind;
        this.owner = registry;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Hands the actual reset over to the owner's executor.
                ClearableRegistry owner = this.owner;
                owner.executor.execute(new ResetTask(owner, 1));
                return;
            default:
                ClearableRegistry registry = this.owner;
                // Both callbacks run while the registry lock is held, so they observe the emptied
                // state.
                synchronized (registry) {
                    registry.entries.clear();
                    registry.pendingEntries.clear();
                    registry.onCleared();
                    registry.notifyChanged();
                }
                return;
        }
    }
}
