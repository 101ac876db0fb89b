package app.core;

import java.util.Arrays;

// Stand-in for Tink's immutable Bytes (internals): a copy of the given bytes.
public final class TypeUrl extends SecondaryComponent {
    public final byte[] data;

    private TypeUrl(byte[] data) {
        this.data = data;
    }

    public static TypeUrl copyFrom(byte[] bytes) {
        return new TypeUrl(Arrays.copyOf(bytes, bytes.length));
    }
}
