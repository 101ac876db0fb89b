/*
 * Immutable pair of longs compared by value.
 */
package app.core;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long j, long j2) {
        this.first = j;
        this.second = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair other = (LongPair) obj;
        if (this.first == other.first && this.second == other.second) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.first;
        long j2 = this.second;
        // Each long is cut to its low 32 bits before mixing: first 1 and second 2 give 1*31+2 =
        // 33, and equal pairs always give equal hashes.
        return (int) j * 31 + ((int) j2);
    }
}
