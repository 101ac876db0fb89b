package app.core;

/** Stand-in for the ads SDK's platform helper for API 24 and up (not rebuilt). */
public final class PlatformSchedulerApi24 extends PlatformScheduler {
    public PlatformSchedulerApi24(int kind) {
        super(kind);
    }
}
