package app.core;

/** Stand-in for the ads SDK's impression tracker (not rebuilt). */
public class ImpressionTracker {
    public void recordImpression() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
