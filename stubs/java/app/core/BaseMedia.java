/*
 * Holds a segment's fields but, unlike ExoPlayer's SegmentBase, does not implement
 * Comparable<Long> on relativeStartTimeUs, so it has no compareTo.
 */
package app.core;

import com.google.android.exoplayer2.drm.DrmInitData;

// Stand-in for ExoPlayer HLS's HlsMediaPlaylist.SegmentBase (the HLS module is not served): the
// fields every media segment and part of a playlist carries.
public abstract class BaseMedia {
    public final String url;
    public final TrackEntry initializationSegment;
    public final long durationUs;
    public final int relativeDiscontinuitySequence;
    public final long relativeStartTimeUs;
    public final DrmInitData drmInitData;
    public final String fullSegmentEncryptionKeyUri;
    public final String encryptionIV;
    public final long byteRangeOffset;
    public final long byteRangeLength;
    public final boolean hasGapTag;

    public BaseMedia(String url, TrackEntry initializationSegment, long durationUs, int relativeDiscontinuitySequence,
            long relativeStartTimeUs, DrmInitData drmInitData, String fullSegmentEncryptionKeyUri, String encryptionIV,
            long byteRangeOffset, long byteRangeLength, boolean hasGapTag) {
        this.url = url;
        this.initializationSegment = initializationSegment;
        this.durationUs = durationUs;
        this.relativeDiscontinuitySequence = relativeDiscontinuitySequence;
        this.relativeStartTimeUs = relativeStartTimeUs;
        this.drmInitData = drmInitData;
        this.fullSegmentEncryptionKeyUri = fullSegmentEncryptionKeyUri;
        this.encryptionIV = encryptionIV;
        this.byteRangeOffset = byteRangeOffset;
        this.byteRangeLength = byteRangeLength;
        this.hasGapTag = hasGapTag;
    }
}
