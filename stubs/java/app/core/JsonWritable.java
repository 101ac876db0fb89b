package app.core;

// Stand-in for an internal class of Tink (not served): JsonWritable.
public interface JsonWritable {
}
