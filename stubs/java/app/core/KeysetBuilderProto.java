package app.core;

// Stand-in for the protobuf-lite builder of Tink's Keyset (not served).
public final class KeysetBuilderProto extends ProtoBuilder {
    public KeysetBuilderProto(KeysetProto defaultInstance) {
        super(defaultInstance);
    }
}
