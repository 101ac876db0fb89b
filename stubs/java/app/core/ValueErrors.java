package app.core;

// Stand-in for Gson's JsonArray single-element check (not public): an array that is not one value.
public final class ValueErrors {
    private ValueErrors() {
    }

    public static void notSingleValue() {
        throw new IllegalStateException("Array must have size 1");
    }
}
