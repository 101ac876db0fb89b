package app.core;

// Stand-in for a protobuf-lite message as the copied writer uses it (not served).
public interface WritableMessage {
    int serializedSize(FieldSchema schema);
}
