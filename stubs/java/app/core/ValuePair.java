package app.core;

/** Stand-in for Kotlin's Pair of two ints. */
public final class ValuePair {
    public final int first;
    public final int second;

    public ValuePair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
