package app.core;

/** Stand-in for the ads SDK's callback of the npa decision, as its lock (not rebuilt). */
public class DecisionCallback {
    public final Object lock = new Object();
}
