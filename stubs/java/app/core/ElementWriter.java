package app.core;

// Stand-in for an element writer of the protobuf-lite writer copy (not served).
public interface ElementWriter {
    void write(ElementHolder holder);
}
