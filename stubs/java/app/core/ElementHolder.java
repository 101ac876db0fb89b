package app.core;

// Stand-in for an element holder of the protobuf-lite writer copy (not served).
public class ElementHolder {
    public int index;
}
