package app.core;

/**
 * Stand-in for the ads SDK's tracker of mediation adapter initialization (not rebuilt): the
 * status it records, its listener, log and report sink.
 */
public class AdapterInitTracker {
    public StatusListener statusListener;
    public StatusLog statusLog;
    public ReportSink reportSink;

    public void recordStatus(String adapterName, int latencyMillis, String description,
            boolean ready) {
        throw UnbuiltFactory.unbuilt(this);
    }

    /** Told when an adapter becomes ready or fails. */
    public static class StatusListener {
        public void markReady(String adapterName) {
            throw UnbuiltFactory.unbuilt(this);
        }

        public void markFailed(String adapterName, String reason) {
            throw UnbuiltFactory.unbuilt(this);
        }
    }

    /** Logs adapter readiness. */
    public static class StatusLog {
        public void logReady(String adapterName) {
            throw UnbuiltFactory.unbuilt(this);
        }

        public void logFailed(String adapterName, String reason) {
            throw UnbuiltFactory.unbuilt(this);
        }
    }

    /** Receives the built adapter statuses. */
    public static class ReportSink {
        public void report(Object status) {
            throw UnbuiltFactory.unbuilt(this);
        }
    }
}
