package app.core;

/** Stand-in for the ads SDK's signal of two strings (not rebuilt). */
public final class StringPairSignal {
    public final int kind;
    public final String first;
    public final String second;

    public StringPairSignal(int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
