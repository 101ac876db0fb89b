/*
 * Immutable pair of a Tink Bytes value and an associated object.
 */
package app.core;

import com.google.crypto.tink.util.Bytes;

public final class ReferencePair {
    public final Bytes element;
    public final Object holder;

    public ReferencePair(Bytes element, Object holder) {
        this.holder = holder;
        this.element = element;
    }
}
