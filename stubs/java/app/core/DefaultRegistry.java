package app.core;

/** Stand-in for the ViewModel an initializer factory creates. */
public final class DefaultRegistry extends CloseableRegistry {
}
