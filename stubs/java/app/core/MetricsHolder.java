package app.core;

// Stand-in for the Google Mobile Ads SDK's metrics holder (not served).
public class MetricsHolder {
    public Reporter reporter;

    public interface Reporter {
        void recordLatency(int code, long latencyMillis);

        void recordFailure(int code, long latencyMillis, Object extra1, Object extra2, String message);
    }
}
