package app.core;

// Stand-in for the frame methods of ExoPlayer's Id3Decoder (not public): undoing unsynchronization is
// here; frame validation and decoding are not rebuilt.
public final class Id3Frames {
    private Id3Frames() {
    }

    /** Drops each 0x00 that follows a 0xFF in the next length bytes; gives the new length. */
    public static int removeUnsynchronization(int length, ParsableBytes data) {
        byte[] bytes = data.data;
        int start = data.position;
        for (int i = start; i + 1 < start + length; i++) {
            if ((bytes[i] & 0xFF) == 0xFF && bytes[i + 1] == 0) {
                int relativePosition = i - start;
                System.arraycopy(bytes, i + 2, bytes, i + 1, length - relativePosition - 2);
                length--;
            }
        }
        return length;
    }

    public static boolean validateFrames(ParsableBytes data, int majorVersion, int frameHeaderSize, boolean unsignedIntFrameSizeHack) {
        throw new UnsupportedOperationException("ID3 frame validation is not rebuilt");
    }

    public static MetadataEntry decodeFrame(int majorVersion, ParsableBytes data, boolean unsignedIntFrameSizeHack,
            SequenceLoadable framePredicate) {
        throw new UnsupportedOperationException("ID3 frame decoding is not rebuilt");
    }
}
