package app.core;

import java.util.SortedSet;

// Stand-in for Guava's Sets.FilteredSortedSet (package-private in Guava).
public class SortedMatchingSet extends MatchingSet {
    public SortedMatchingSet(SortedSet delegate, Matcher2 matcher) {
        super(delegate, matcher);
    }
}
