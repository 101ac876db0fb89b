package app.core;

// Stand-in for protobuf-lite's PrimitiveNonBoxingCollection marker (package-private): a list of unboxed primitives.
public interface PrimitiveListMarker {
}
