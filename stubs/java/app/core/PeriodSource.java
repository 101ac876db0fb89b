package app.core;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.Allocator;

// Stand-in for the MediaSource of the bundled ExoPlayer copy as DeferredMediaPeriod uses it: it
// makes the real period and reports a source error.
public interface PeriodSource {
    PlaybackPeriod createMediaPeriod(MediaSource.MediaPeriodId id, Allocator allocator, long startPositionUs);

    void maybeThrowSourceError();
}
