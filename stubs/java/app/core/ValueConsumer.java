package app.core;

/** Stand-in for a consumer of one value. */
public interface ValueConsumer {
    void accept(Object value);
}
