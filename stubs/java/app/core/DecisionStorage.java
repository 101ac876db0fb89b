package app.core;

/** Stand-in for the ads SDK's storage of the npa decision (not rebuilt). */
public class DecisionStorage {
    public final Object lock = new Object();
    public long lastNpaTime;

    public void load() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public void setDecisionType(int decisionType) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public void setDecisionTime(long timestamp) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
