package app.core;

// Stand-in for the Google Mobile Ads SDK's tracing setting (not served); it reads its default.
public final class TracingFlags {
    public static final ReporterFlags.BooleanSetting tracingEnabled = new ReporterFlags.BooleanSetting(false);

    private TracingFlags() {}
}
