package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): LoadOutcome.
public class LoadOutcome {
    public Object cached;
    public Object extras;
    public Object state;
}
