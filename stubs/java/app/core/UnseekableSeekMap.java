package app.core;

import com.google.android.exoplayer2.extractor.SeekMap;

/** Stand-in for ExoPlayer's SeekMap.Unseekable as the first commit names it. */
public final class UnseekableSeekMap extends SeekMap.Unseekable {
    public UnseekableSeekMap(long durationUs) {
        super(durationUs);
    }
}
