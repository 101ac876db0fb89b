package app.core;

import java.io.IOException;

/** Stand-in for ExoPlayer's BinarySearchSeeker.TimestampSeeker. */
public interface TimestampSearcher {
    SearchResult searchForTimestamp(SeekInput input, long targetTime) throws IOException;

    void writePadding();
}
