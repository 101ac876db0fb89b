/*
 * Stores the latest ad-personalisation decision from incoming events, using storage and a shared
 * callback lock. A decision with a timestamp older than the stored one is dropped. Newer ones
 * overwrite the stored type and time, and checkDecision then runs.
 */
package app.core;

public final class NpaDecisionHandler {
    public final DecisionStorage storage;
    public final DecisionCallback callback;

    public NpaDecisionHandler(DecisionStorage storage, DecisionCallback callback) {
        this.storage = storage;
        this.callback = callback;
    }

    public final void checkDecision() {
        if (!(boolean) AppRegistry.instance.configStore.get(ConfigKeys.npaKey)) return;
        // The empty synchronized block only acquires and releases callback.lock, so this call
        // waits for any thread currently holding it.
        synchronized (callback.lock) {}
    }

    public final void onDecisionReceived(int decisionType, long timestamp) {
        if ((boolean) AppRegistry.instance.configStore.get(ConfigKeys.npaOverrideKey)) return;
        // Storage is loaded before lastNpaTime is read under its lock, so the comparison sees the
        // persisted value.
        storage.load();
        long lastTime = 0L;
        synchronized (storage.lock) {
            lastTime = storage.lastNpaTime;
        }
        // Only strictly older decisions are rejected. With a stored time of 1000, timestamp 999 is
        // ignored and 1000 is accepted.
        if (timestamp - lastTime < 0L) {
            DebugLog.warn("Receiving npa decision in the past, ignoring.");
            return;
        }
        // With the npa flag off, the time is still recorded but the type is forced to -1.
        if (!(boolean) AppRegistry.instance.configStore.get(ConfigKeys.npaKey)) {
            storage.setDecisionType(-1);
            storage.setDecisionTime(timestamp);
        } else {
            storage.setDecisionType(decisionType);
            storage.setDecisionTime(timestamp);
        }
        checkDecision();
    }
}
