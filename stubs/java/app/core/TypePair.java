package app.core;

/** Stand-in for a registered (from, to) class pair of a registry. */
public final class TypePair {
    public final Class fromType;
    public final Class toType;

    public TypePair(Class fromType, Class toType) {
        this.fromType = fromType;
        this.toType = toType;
    }
}
