package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ImmediateExecutor.
public class ImmediateExecutor {
    public static ImmediateExecutor INSTANCE;
}
