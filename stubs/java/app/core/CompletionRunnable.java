package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): CompletionRunnable.
public class CompletionRunnable {
    public CompletionRunnable(int a0, Object a1, ScopedFuture a2, boolean a3) {
    }
}
