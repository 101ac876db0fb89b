package app.core;

/** Stand-in for Kotlin's DefaultConstructorMarker. */
public final class ConstructorMarker {
}
