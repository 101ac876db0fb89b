package app.core;

// Stand-in for an element holder of the protobuf-lite writer copy (its internals are not public).
public class ElementHolder {
    public int index;
}
