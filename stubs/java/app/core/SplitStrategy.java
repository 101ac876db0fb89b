package app.core;

import java.util.Iterator;

// Stand-in for Guava's Splitter.Strategy as copied into the Google Mobile Ads SDK.
public interface SplitStrategy {
    Iterator split(SequenceSpec spec, CharSequence sequence);
}
