package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): FunctionAdapter.
public class FunctionAdapter {
    public FunctionAdapter(SyncFunction a0, int a1) {
    }
}
