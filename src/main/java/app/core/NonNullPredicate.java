/*
 * Predicate with two shared instances chosen by kind. Kind 0 expects a Map.Entry and passes
 * entries whose key is non-null; any other kind passes any non-null object.
 */
package app.core;

import java.util.Map;
import java.util.function.Predicate;

public final class NonNullPredicate implements Predicate {

    public static final NonNullPredicate ENTRY_KEY_NOT_NULL = new NonNullPredicate(0);

    public static final NonNullPredicate STRING_NOT_NULL = new NonNullPredicate(1);

    public final int kind;

    public NonNullPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object input) {
        switch (this.kind) {
            case 0:
                // A non-entry input makes this cast throw ClassCastException.
                return ((Map.Entry) input).getKey() != null;
            default:
                return input != null;
        }
    }
}
