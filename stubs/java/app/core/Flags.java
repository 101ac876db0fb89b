package app.core;

// Stand-in for the Google Mobile Ads SDK's flag definitions (not served); the SDK's remote flag
// values are not fetched, so each flag reads its default.
public final class Flags {
    public static final Flag DEBUG = new Flag("gads:debug", Boolean.FALSE);
    public static final Flag reporterDisabled = new Flag("gads:crash_reporting:disabled", Boolean.TRUE);
    public static final Flag dispatchEvents = new Flag("gads:dispatch_events:enabled", Boolean.FALSE);
    public static final Flag hashStackTraces = new Flag("gads:hash_stacktraces:enabled", Boolean.FALSE);
    public static final Flag storeConsentSignals = new Flag("gads:store_consent_signals:enabled", Boolean.FALSE);
    public static final FlagKey maskRequestId = new FlagKey("gads:mask_request_id:enabled", Boolean.FALSE);
    public static final FlagKey signalTimeoutMs = new FlagKey("gads:signal_timeout_ms", 1000L);

    private Flags() {}
}
