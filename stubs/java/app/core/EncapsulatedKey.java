package app.core;

// Stand-in for Tink's HpkeKemEncapOutput (not public): the shared secret and the encapsulated key.
public final class EncapsulatedKey {
    public final byte[] sharedSecret;
    public final int kind;
    public final byte[] encapsulatedKey;

    public EncapsulatedKey(byte[] sharedSecret, int kind, byte[] encapsulatedKey) {
        this.sharedSecret = sharedSecret;
        this.kind = kind;
        this.encapsulatedKey = encapsulatedKey;
    }
}
