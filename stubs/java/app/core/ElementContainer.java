package app.core;

// Stand-in for a container of the protobuf-lite writer copy (its internals are not public).
public class ElementContainer {
}
