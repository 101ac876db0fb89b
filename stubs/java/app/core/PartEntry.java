package app.core;

import com.google.android.exoplayer2.drm.DrmInitData;

// Stand-in for ExoPlayer HLS's HlsMediaPlaylist.Part (the HLS module is not served): a media
// segment part, with whether it is independent and whether it is a preload hint.
public final class PartEntry extends BaseMedia {
    public final boolean isIndependent;
    public final boolean isPreload;

    public PartEntry(String url, TrackEntry initializationSegment, long durationUs, int relativeDiscontinuitySequence,
            long relativeStartTimeUs, DrmInitData drmInitData, String fullSegmentEncryptionKeyUri, String encryptionIV,
            long byteRangeOffset, long byteRangeLength, boolean hasGapTag, boolean isIndependent, boolean isPreload) {
        super(url, initializationSegment, durationUs, relativeDiscontinuitySequence, relativeStartTimeUs, drmInitData,
                fullSegmentEncryptionKeyUri, encryptionIV, byteRangeOffset, byteRangeLength, hasGapTag);
        this.isIndependent = isIndependent;
        this.isPreload = isPreload;
    }
}
