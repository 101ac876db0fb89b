package app.core;

/** Stand-in for the SDK's platform helper for API 26 and up of the ads SDK (not rebuilt). */
public final class PlatformSchedulerApi26 extends PlatformScheduler {
    public PlatformSchedulerApi26(int kind) {
        super(kind);
    }
}
