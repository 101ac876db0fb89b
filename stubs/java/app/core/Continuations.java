package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): Continuations.
public class Continuations {
    public static Object RESULT_MAPPER;
}
