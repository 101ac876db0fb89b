package app.core;

/** Stand-in for the ads SDK's platform helper for API 30 and up (not rebuilt). */
public final class PlatformSchedulerApi30 extends PlatformScheduler {
    public PlatformSchedulerApi30(int kind) {
        super(kind);
    }
}
