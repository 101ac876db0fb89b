package app.core;

import java.util.Arrays;

// Stand-in for protobuf-lite's ByteString.copyFrom (not served): copies into the app's ArrayByteString.
public final class ByteStrings {
    private ByteStrings() {
    }

    public static ArrayByteString copyFrom(byte[] bytes, int offset, int size) {
        return new ArrayByteString(Arrays.copyOfRange(bytes, offset, offset + size));
    }
}
