/*
 * Two-hop runnable. In mode 0 it posts a mode-1 copy of itself to the owner's executor; in any
 * other mode it calls the owner's runQueued directly, on whichever thread runs it.
 */
package app.core;

public final class DispatchRunnable2 implements Runnable {
    public final int mode;
    public final QueuedTaskOwner owner;

    public DispatchRunnable2(QueuedTaskOwner taskExecutor, int mode) {
        this.mode = mode;
        this.owner = taskExecutor;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.executor.execute(new DispatchRunnable2(this.owner, 1));
                return;
            default:
                this.owner.runQueued();
                return;
        }
    }
}
