package app.core;

import java.util.NoSuchElementException;

// Stand-in for the copied Guava iterator's error helper: no element is left.
public final class IterationErrors {
    private IterationErrors() {}

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
