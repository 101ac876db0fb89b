/*
 * Immutable pair of a FirstPart and a SecondPart; the no-argument constructor leaves both null.
 */
package app.core;

public final class PairHolder {
    public final FirstPart first;

    public final SecondPart second;

    public PairHolder() {
        this(null, null);
    }

    public PairHolder(final FirstPart first, final SecondPart second) {
        this.first = first;
        this.second = second;
    }
}
