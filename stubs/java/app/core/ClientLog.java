package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ClientLog.
public class ClientLog {
    public static void warn(String a0) {}
}
