package app.core;

// Stand-in for protobuf-lite's Schema as the copied writer uses it (protobuf's is not public).
public interface FieldSchema {
    void writeTo(Object message, Object writer);
}
