package app.core;

/** Stand-in for the lookup of a format's alternate codec name. */
public final class NameResolver {
    public static String alternateName(Object format) {
        return null;
    }
}
