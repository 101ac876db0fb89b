package app.core;

public final class ValueHolder2 {
    public final Object value;

    /**
     * Keeps the given value unchanged for later reads.
     */
    public ValueHolder2(final Object value) {
        this.value = value;
    }
}
