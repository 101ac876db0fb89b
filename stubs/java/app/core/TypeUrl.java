package app.core;

import java.util.Arrays;

// Stand-in for Tink's Bytes as the copied code reads it (its data field is private in Tink): an
// immutable copy of the given bytes.
public final class TypeUrl implements SecondaryComponent {
    public final byte[] data;

    private TypeUrl(byte[] data) {
        this.data = data;
    }

    public static TypeUrl copyFrom(byte[] bytes) {
        return new TypeUrl(Arrays.copyOf(bytes, bytes.length));
    }
}
