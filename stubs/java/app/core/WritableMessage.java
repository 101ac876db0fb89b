package app.core;

// Stand-in for a protobuf-lite message as the copied writer uses it (its own method names).
public interface WritableMessage {
    int serializedSize(FieldSchema schema);
}
