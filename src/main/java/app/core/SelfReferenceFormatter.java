/*
 * Formats elements for a collection's string form. It prints (this Collection) when the element is
 * the owning collection itself, by identity, which avoids endless recursion; any other element
 * goes through String.valueOf.
 */
package app.core;

import kotlin.collections.AbstractCollection;

public final class SelfReferenceFormatter implements Transformer {
    public final AbstractCollection owner;

    public SelfReferenceFormatter(AbstractCollection collection) {
        owner = collection;
    }

    @Override
    public Object invoke(Object o) {
        if (o == owner) {
            return "(this Collection)";
        }
        return String.valueOf(o);
    }
}
