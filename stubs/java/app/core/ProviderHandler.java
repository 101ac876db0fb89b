package app.core;

/** Stand-in for the deferred handler of a Firebase OptionalProvider. */
public interface ProviderHandler {
    void handle(ValueProvider provider);
}
