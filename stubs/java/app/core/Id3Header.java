package app.core;

// Stand-in for the header of ExoPlayer's Id3Decoder (not public): version, frame size, unsynchronization.
public final class Id3Header {
    public final int majorVersion;
    public final int framesSize;
    public final boolean unsynchronized;

    public Id3Header(int majorVersion, int framesSize, boolean unsynchronized) {
        this.majorVersion = majorVersion;
        this.framesSize = framesSize;
        this.unsynchronized = unsynchronized;
    }
}
