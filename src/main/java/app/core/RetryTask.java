/*
 * A Runnable with two modes. In mode 0 it re-posts a copy of itself in mode 1 onto the owner's
 * executor; any other mode calls owner.retry with attempt minus one and the same argument.
 */
package app.core;

public final class RetryTask implements Runnable {
    public final int mode;
    public final QueuedTaskOwner owner;
    public final int attempt;
    public final int argument;

    public RetryTask(QueuedTaskOwner owner, int attempt, int argument, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.attempt = attempt;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Re-post onto the owner's executor and retry from there.
                this.owner.executor.execute(new RetryTask(this.owner, this.attempt, this.argument, 1));
                break;
            }
            default: {
                // For example, attempt 3 becomes a retry call with 2.
                int previousAttempt = this.attempt - 1;
                this.owner.retry(previousAttempt, this.argument);
                break;
            }
        }
    }
}
