package app.core;

// Stand-in for an element writer of the protobuf-lite writer copy (its internals are not public).
// R8-merged classes call it with different elements.
public interface ElementWriter {
    void write(ElementHolder holder);

    default void write(MatchContext context) {
        throw new UnsupportedOperationException();
    }
}
