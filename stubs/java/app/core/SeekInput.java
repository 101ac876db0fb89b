package app.core;

import java.io.IOException;

/** Stand-in for ExoPlayer's ExtractorInput as a timestamp seeker reads it. */
public interface SeekInput {
    long getPosition();

    long getLength();

    void peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
