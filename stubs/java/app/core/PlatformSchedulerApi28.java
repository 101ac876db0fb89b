package app.core;

/** Stand-in for the ads SDK's platform helper for API 28 and up (not rebuilt). */
public final class PlatformSchedulerApi28 extends PlatformScheduler {
    public PlatformSchedulerApi28(int kind) {
        super(kind);
    }
}
