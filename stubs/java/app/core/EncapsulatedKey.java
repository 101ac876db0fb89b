package app.core;

// Stand-in for an internal class of Tink (not served): EncapsulatedKey.
public class EncapsulatedKey {
    public EncapsulatedKey(byte[] a0, int a1, byte[] a2) {
    }
}
