/*
 * Adapts a TaskHost to Runnable: running it calls performPrimary when mode is 0 and
 * performSecondary for any other mode.
 */
package app.core;

public final class HostTaskRunner implements Runnable {
    public final int mode;
    public final TaskHost host;

    public HostTaskRunner(TaskHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TaskHost host = this.host;
        switch (mode) {
            case 0:
                host.performPrimary();
                return;
            default:
                host.performSecondary();
                return;
        }
    }
}
