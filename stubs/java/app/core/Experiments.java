package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): Experiments.
public class Experiments {
    public static Object TRACING;
}
