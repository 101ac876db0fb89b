package app.core;

// Stand-in for a container of the protobuf-lite writer copy (not served).
public class ElementContainer {
}
