package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): RewardListenerSet.
public class RewardListenerSet {
    public RewardListenerSet(java.util.Set a0) {
    }
}
