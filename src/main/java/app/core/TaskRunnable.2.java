package app.core;

public final class TaskRunnable implements Task
{
    public final int kind;
    public final Object target;

    public TaskRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 targets a RetryState. Other kinds target a possibly null FallbackProvider.
        switch (this.kind) {
            default: {
                final FallbackProvider provider = (FallbackProvider)this.target;
                // A missing provider or controller makes the task a no-op.
                if (provider != null) {
                    final ProviderController controller = provider.getController();
                    if (controller != null) {
                        controller.update();
                    }
                }
                return;
            }
            case 0: {
                final RetryState retryState = (RetryState)this.target;
                // The pending flag is cleared and an immediate reschedule is made under the
                // state's own lock, so other holders of that lock never see one step without the
                // other.
                synchronized (retryState) {
                    retryState.pending = false;
                    retryState.schedule(0L);
                }
                return;
            }
        }
    }
}
