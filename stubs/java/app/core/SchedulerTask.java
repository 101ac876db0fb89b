package app.core;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the SDK's scheduled task of the ads SDK (not rebuilt). */
public final class SchedulerTask {
    public final ScheduledExecutorService service;
    public final int kind;

    public SchedulerTask(ScheduledExecutorService service, int kind) {
        this.service = service;
        this.kind = kind;
    }
}
