package app.core;

// Stand-in for an internal class of a library (not served): ValueErrors.
public class ValueErrors {
    public static void notSingleValue() {}
}
