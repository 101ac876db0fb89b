package app.core;

/**
 * Holds a class reference.
 */
public final class ClassRef {

    /**
     * Fixed at construction; null isn't rejected here.
     */
    public final Class<?> type;

    public ClassRef(final Class<?> type) {
        this.type = type;
    }
}
