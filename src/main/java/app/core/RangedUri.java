/*
 * A byte range within a reference URI, where a length of -1 means the range runs to the end.
 * attemptMerge joins two ranges into one when they sit back to back on the same URI after
 * resolving against a base.
 */
package app.core;

import com.google.android.exoplayer2.util.UriUtil;

public final class RangedUri {
    public int cachedHashCode;

    public final long length;

    public final String referenceUri;

    public final long start;

    public RangedUri(long start, long length, String referenceUri) {
        // A null reference becomes an empty string, so equals, hashCode and resolving never
        // dereference null.
        if (referenceUri == null) {
            referenceUri = "";
        }
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }

    /**
     * Example: this is start 0, length 100 and the other is start 100, length 50, both resolving
     * to the same URI; the result is start 0, length 150. If the other comes first, the second
     * branch gives the same result. An unbounded second part keeps length -1. A null argument,
     * different URIs or a gap gives null. The merged range stores the resolved URI.
     */
    public RangedUri attemptMerge(RangedUri rangedUri, String baseUri) {
        String referenceUri = UriUtil.resolve(baseUri, this.referenceUri);
        if (rangedUri != null && referenceUri.equals(UriUtil.resolve(baseUri, rangedUri.referenceUri))) {
            long thisLength = this.length;
            // An unbounded range has no known end, so nothing can be appended after it.
            if (thisLength != -1 && this.start + thisLength == rangedUri.start) {
                long otherLength = rangedUri.length;
                return new RangedUri(this.start, otherLength == -1 ? -1L : thisLength + otherLength, referenceUri);
            } else if (rangedUri.length != -1 && rangedUri.start + rangedUri.length == this.start) {
                return new RangedUri(rangedUri.start, thisLength == -1 ? -1L : rangedUri.length + thisLength, referenceUri);
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RangedUri.class != obj.getClass()) {
            return false;
        }
        RangedUri rangedUri = (RangedUri) obj;
        return this.start == rangedUri.start && this.length == rangedUri.length && this.referenceUri.equals(rangedUri.referenceUri);
    }

    @Override
    public int hashCode() {
        if (this.cachedHashCode == 0) {
            // Zero means not yet computed, so a hash that really is 0 is recomputed on every call.
            // The casts keep only the low 32 bits of start and length.
            this.cachedHashCode = this.referenceUri.hashCode() + (((((int) this.start) + 527) * 31) + ((int) this.length)) * 31;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        return StringUtil.appendAndToString(new StringBuilder("RangedUri(referenceUri=").append(this.referenceUri)
                .append(", start=").append(this.start).append(", length="), this.length, ")");
    }
}
