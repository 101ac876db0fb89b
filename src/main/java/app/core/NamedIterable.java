/*
 * Pairs a name with a MultiTaskRunner, and each iterator call returns a new NamedIterator built
 * over this object.
 */
package app.core;

import java.util.Iterator;

public final class NamedIterable implements IterableSource {
    public final String name;
    public final MultiTaskRunner source;

    public NamedIterable(String str, MultiTaskRunner source) {
        this.name = str;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new NamedIterator(this);
    }
}
