package app.core;

/** Stand-in for the ads SDK's platform helper for API 26 and up (not rebuilt). */
public final class PlatformSchedulerApi26 extends PlatformScheduler {
    public PlatformSchedulerApi26(int kind) {
        super(kind);
    }
}
