package app.core;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ads SDK's scheduled task (not rebuilt). */
public final class SchedulerTask {
    public final ScheduledExecutorService service;
    public final int kind;

    public SchedulerTask(ScheduledExecutorService service, int kind) {
        this.service = service;
        this.kind = kind;
    }
}
