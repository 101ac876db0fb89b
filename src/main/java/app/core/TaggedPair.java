/*
 * Immutable record pairing two PairElement values with an int tag and a boolean flag.
 */
package app.core;

public final class TaggedPair {
    public final int tag;
    public final PairElement first;
    public final PairElement second;
    public final boolean flag;

    public TaggedPair(int i, PairElement first, PairElement second, boolean z) {
        this.tag = i;
        this.first = first;
        this.second = second;
        this.flag = z;
    }
}
