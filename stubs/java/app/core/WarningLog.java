package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): WarningLog.
public class WarningLog {
    public static void warn() {}
}
