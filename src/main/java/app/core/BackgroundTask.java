/*
 * Runs one of two startup jobs on a worker thread, chosen by taskId: 0 creates the advertising-id
 * provider on the shared TaskContext, and any other value initializes ConfigKeys with its context.
 */
package app.core;

import java.io.IOException;

public final class BackgroundTask implements Runnable {
    public final TaskContext target;
    public final int taskId;

    public BackgroundTask(TaskContext target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                TaskContext context = target;
                try {
                    // Creates the provider only when none exists and it is enabled; on failure the
                    // field is reset to null, so a later run can try again.
                    if (context.advertisingClient == null && context.advertisingClientEnabled) {
                        AdIdProvider provider = new AdIdProvider(context.context, 30000, false);
                        provider.start(true);
                        context.advertisingClient = provider;
                    }
                } catch (SignalException | IOException ignored) {
                    context.advertisingClient = null;
                }
                return;
            }
            default:
                ConfigKeys.init(target.context);
                return;
        }
    }
}
