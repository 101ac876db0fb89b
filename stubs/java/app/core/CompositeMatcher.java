package app.core;

import java.util.List;

// Stand-in for Guava's Predicates.AndPredicate (private in Guava): accepts what every matcher
// accepts.
public final class CompositeMatcher implements Matcher2 {
    public final List components;

    public CompositeMatcher(List components) {
        this.components = components;
    }

    @Override
    public boolean apply(Object source) {
        for (Object component : components) {
            if (!((Matcher2) component).apply(source)) {
                return false;
            }
        }
        return true;
    }
}
