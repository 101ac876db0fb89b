package app.core;

public final class ValueWrapper {
    public final IndexFlags delegate;

    static {
        IndexSetBuilder builder = new IndexSetBuilder(1);
        builder.build();
        Integer.toString(0, 36);
    }

    public ValueWrapper(IndexFlags keyData) {
        this.delegate = keyData;
    }

    /**
     * Equality and hash follow the wrapped flags, so two wrappers match exactly when their flags
     * are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ValueWrapper can be equal; bare flags never equal their wrapper.
        if (obj instanceof ValueWrapper) {
            return this.delegate.equals(((ValueWrapper) obj).delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
