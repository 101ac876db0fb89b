package app.core;

/** Stand-in for the ads SDK's report listener (not rebuilt). */
public interface ReportListener {
    default void onReport(ReportPacket packet) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
