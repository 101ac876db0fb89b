package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): SharedExecutors.
public class SharedExecutors {
    public static SharedExecutors DEFAULT;
}
