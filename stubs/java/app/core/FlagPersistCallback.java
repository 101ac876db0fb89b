package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): FlagPersistCallback.
public class FlagPersistCallback {
    public FlagPersistCallback(FlagStore a0, int a1) {
    }
}
