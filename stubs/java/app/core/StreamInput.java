package app.core;

import java.io.IOException;

// Stand-in for ExoPlayer's ExtractorInput as this copy names it (not served).
public interface StreamInput {
    void readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void resetPeekPosition();
}
