package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ReportRunnable.
public class ReportRunnable {
    public ReportRunnable(MultiPurposeHolder a0, int a1, String a2) {
    }
}
