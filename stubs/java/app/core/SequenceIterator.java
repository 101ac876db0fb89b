package app.core;

import java.util.Iterator;

// Stand-in for Guava's Splitter.SplittingIterator as copied (not rebuilt).
public class SequenceIterator implements Iterator {
    public final Object splitter;
    public final SequenceSpec spec;
    public final CharSequence sequence;

    public SequenceIterator(Object splitter, SequenceSpec spec, CharSequence sequence) {
        this.splitter = splitter;
        this.spec = spec;
        this.sequence = sequence;
    }

    /**
     * Throws here, whereas Guava's iterator yields the split pieces.
     */
    @Override
    public boolean hasNext() {
        throw UnbuiltFactory.unbuilt(this);
    }

    @Override
    public Object next() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
