package app.core;

import java.util.Objects;

// Stand-in for Guava's Objects.equal as the copied list names it.
public final class Equality {
    private Equality() {}

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
