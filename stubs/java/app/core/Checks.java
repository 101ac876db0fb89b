// Stands in for the precondition helpers that the copied library code (Guava, dagger, androidx) calls
// through one merged class: each check throws as the library's own does.
package app.core;

public final class Checks {
    public static <T> T notNull(T reference) {
        return com.google.common.base.Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference) {
        return com.google.common.base.Preconditions.checkNotNull(reference);
    }

    public static <T> T checkProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    public static <T> T requireProvided(T value) {
        return checkProvided(value);
    }

    public static <T> void requireSet(T reference, Class<T> type) {
        if (reference == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static int checkPosition(int index, int size) {
        return com.google.common.base.Preconditions.checkPositionIndex(index, size);
    }

    public static void checkState(boolean expression) {
        com.google.common.base.Preconditions.checkState(expression);
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void failWith(String value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
