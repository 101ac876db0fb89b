package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): CompletedFuture.
public class CompletedFuture {
    public static CompletedFuture EMPTY;
}
