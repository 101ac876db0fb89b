package app.core;

import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

// Stand-in for the MediaPeriod interface of the bundled ExoPlayer copy that DeferredMediaPeriod
// implements (its methods differ from ExoPlayer 2.19's MediaPeriod).
public interface PlaybackPeriod extends SequenceableLoader {
    void prepare(PeriodCallback callback, long positionUs);

    void maybeThrowPrepareError();

    TrackGroupArray getTrackGroups();

    long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs);

    long seekToUs(long positionUs);

    long getPositionUs();

    long adjustSeekPositionUs(long positionUs, SeekParameters seekParameters);
}
