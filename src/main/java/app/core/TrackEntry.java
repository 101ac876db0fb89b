/*
 * Describes one downloadable media track, adding a label and a tag list to the BaseMedia fields
 * and carrying a sample queue and a finished flag used during playback. The long constructor
 * forwards most values to BaseMedia, and the short one fills in defaults for everything except the
 * id, sizes and URLs.
 */
package app.core;

import com.google.android.exoplayer2.drm.DrmInitData;

import java.util.List;

public final class TrackEntry extends BaseMedia {
    public final String label;
    public final ImmutableList tags;
    /** ExoPlayer's progressive period reads this name as a track: its sample queue and whether loading finished. */
    public SampleBuffer queue;
    public boolean finished;

    public TrackEntry(
            String id,
            TrackEntry src,
            String label,
            long sStartTime,
            int rank,
            long startTime,
            DrmInitData drmInitData,
            String url,
            String downloadUrl,
            long nmFileSize,
            long size,
            boolean isPlaying,
            List tags
            ){
        super(id, src, sStartTime, rank, startTime, drmInitData,
           url, downloadUrl, nmFileSize, size, isPlaying);
        this.label = label;
        this.tags = ImmutableList.copyOf(tags);
    }

    public TrackEntry(String id, long nmFileSize, long size, String url, String downloadUrl) {
        // The defaults are: no source entry, an empty label, start 0, rank -1, start time
        // Long.MIN_VALUE + 1, no DRM data, not playing, and the empty tag list.
        this(id, null, "", 0L, -1, -9223372036854775807L, null, url, downloadUrl, nmFileSize, size, false,
                RegularImmutableList.EMPTY);
    }

}
