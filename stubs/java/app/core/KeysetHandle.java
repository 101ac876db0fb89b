package app.core;

// Stand-in for the keyset-handle interface the copied code implements (Tink's KeysetHandle is a
// final class).
public interface KeysetHandle {
    static KeysetHandle fromProto(KeysetMessage keyset) {
        throw new UnsupportedOperationException("the copied keyset code is not rebuilt");
    }
}
