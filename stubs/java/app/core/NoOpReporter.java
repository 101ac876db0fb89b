package app.core;

// Stand-in for the Google Mobile Ads SDK's disabled exception reporter (not served): it drops
// every report.
public final class NoOpReporter implements ExceptionReporter {
    public final byte marker;
    public final int kind;

    public NoOpReporter(byte marker, int kind) {
        this.marker = marker;
        this.kind = kind;
    }

    @Override
    public void reportException(String key, Throwable throwable) {
    }

    @Override
    public void sendExceptionReport(Throwable throwable, String key, float rate) {
    }
}
