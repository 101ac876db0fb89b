/*
 * Prepares on any seek map, without checking track formats.
 */
package app.core;

import com.google.android.exoplayer2.extractor.SeekMap;

/** Stand-in for ExoPlayer's ProgressiveMediaPeriod state as its seek-map update sets it. */
public class MediaPeriodLoader {
    public SeekMap seekMap;
    public Object streamMetadata;
    public long durationUs;
    public boolean lengthKnown;
    public boolean live;
    public int dataType;
    public boolean prepared;
    public SourceInfoListener listener;

    public void maybeFinishPrepare() {
        if (seekMap != null) {
            prepared = true;
        }
    }

    /** ProgressiveMediaPeriod.Listener. */
    public interface SourceInfoListener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
