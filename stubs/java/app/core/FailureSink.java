package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): FailureSink.
public class FailureSink {
    public void onFailure(AdErrorInfo a0) {}
}
