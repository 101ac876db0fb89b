package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): Flags2.
public class Flags2 {
    public static Object DEFAULT_MAX_AGE;
    public static Object POPULATE_FROM_DATABASE;
}
