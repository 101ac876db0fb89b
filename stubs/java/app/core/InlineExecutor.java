package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): InlineExecutor.
public class InlineExecutor {
    public InlineExecutor(int a0) {
    }
}
