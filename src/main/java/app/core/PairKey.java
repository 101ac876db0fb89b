/*
 * Pairs two non-null SeekPoint values as an ordered value key. Equality compares the elements in
 * order, so (a, b) and (b, a) are equal only when the elements match. The hash, 31 times the first
 * element's hash plus the second's, stays consistent with that equality.
 */
package app.core;

import com.google.android.exoplayer2.extractor.SeekPoint;

import androidx.annotation.NonNull;

public final class PairKey {

    /** First element of the pair. */
    @NonNull
    public final SeekPoint first;

    /** Second element of the pair. */
    @NonNull
    public final SeekPoint second;

    public PairKey(@NonNull final SeekPoint a, @NonNull final SeekPoint b) {
        first = a;
        second = b;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if ( null == o || getClass() != o.getClass()) return false;

        final PairKey o1 = (PairKey) o;
        if (first.equals(o1.first) && second.equals(o1.second)) return true;
        else return false;
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints "[a]" when both elements are equal and "[a, b]" otherwise.
        return '[' + first.toString() +
                (first.equals(second) ? "" : ", " + second.toString()) +
                ']';
    }
}
