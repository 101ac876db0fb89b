package app.core;

import java.util.List;
import java.util.Map;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

/** An immutable snapshot of a media playlist. */
public final class MediaPlaylistSnapshot extends PlaylistBase {

  public final int discontinuitySequence;
  public final long startTimeUs;
  public final boolean hasDiscontinuitySequence;
  public final ImmutableList segments;
  public final boolean hasEndTag;
  public final long durationUs;
  public final long startOffsetUs;
  public final long partHoldBackUs;
  public final int playlistType;
  public final ImmutableList parts;
  public final PlaylistServerControl serverControl;
  public final long partTargetDurationUs;
  public final int version;
  public final long startPositionUs;
  public final DrmInitData drmInitData;
  public final boolean hasPartialSegments;
  public final boolean hasProgramDateTime;
  public final boolean hasStartPosition;
  public final ImmutableMap renditionReports;

  /**
   * Creates an instance.
   *
   * @param playlistType See {@link #playlistType}.
   * @param baseUri Passed to the base playlist.
   * @param tags Passed to the base playlist.
   * @param startPositionUs See {@link #startPositionUs}.
   * @param hasProgramDateTime See {@link #hasProgramDateTime}.
   * @param startOffsetUs See {@link #startOffsetUs}.
   * @param hasDiscontinuitySequence See {@link #hasDiscontinuitySequence}.
   * @param discontinuitySequence See {@link #discontinuitySequence}.
   * @param mediaSequence See {@link #startTimeUs}.
   * @param version See {@link #version}.
   * @param targetDurationUs See {@link #partHoldBackUs}.
   * @param partTargetDurationUs See {@link #partTargetDurationUs}.
   * @param hasIndependentSegments Passed to the base playlist.
   * @param hasEndTag See {@link #hasEndTag}.
   * @param hasPartialSegments See {@link #hasPartialSegments}.
   * @param drmInitData See {@link #drmInitData}.
   * @param segments See {@link #segments}.
   * @param parts See {@link #parts}.
   * @param serverControl See {@link #serverControl}.
   * @param renditionReports See {@link #renditionReports}.
   */
  public MediaPlaylistSnapshot(
      int playlistType,
      String baseUri,
      List<String> tags,
      long startPositionUs,
      boolean hasProgramDateTime,
      long startOffsetUs,
      boolean hasDiscontinuitySequence,
      int discontinuitySequence,
      long mediaSequence,
      int version,
      long targetDurationUs,
      long partTargetDurationUs,
      boolean hasIndependentSegments,
      boolean hasEndTag,
      boolean hasPartialSegments,
      DrmInitData drmInitData,
      List<TrackEntry> segments,
      List<PartEntry> parts,
      PlaylistServerControl serverControl,
      Map renditionReports) {
    super(baseUri, tags, hasIndependentSegments);

    this.version = version;
    this.startOffsetUs = startOffsetUs;
    this.hasProgramDateTime = hasProgramDateTime;
    this.hasDiscontinuitySequence = hasDiscontinuitySequence;
    this.discontinuitySequence = discontinuitySequence;
    this.startTimeUs = mediaSequence;
    this.playlistType = playlistType;
    this.partTargetDurationUs = partTargetDurationUs;
    this.partHoldBackUs = targetDurationUs;
    this.hasEndTag = hasEndTag;
    this.hasPartialSegments = hasPartialSegments;
    this.drmInitData = drmInitData;
    this.segments = ImmutableList.copyOf(segments);
    this.parts = ImmutableList.copyOf(parts);
    this.renditionReports = ImmutableMap.copyOf(renditionReports);

    if (!parts.isEmpty()) {
      PartEntry lastPart = (PartEntry) Iterables.getLast(parts);
      durationUs = lastPart.relativeStartTimeUs + lastPart.durationUs;
    } else if (!segments.isEmpty()) {
      TrackEntry lastSegment = (TrackEntry) Iterables.getLast(segments);
      durationUs = lastSegment.relativeStartTimeUs + lastSegment.durationUs;
    } else {
      durationUs = 0;
    }

    // -9223372036854775807L marks an unset time; negative positions count back from the end
    this.startPositionUs = startPositionUs == -9223372036854775807L
        ? -9223372036854775807L
        : startPositionUs >= 0
            ? Math.min(durationUs, startPositionUs)
            : Math.max(0, durationUs + startPositionUs);
    this.hasStartPosition = startPositionUs >= 0;

    this.serverControl = serverControl;
  }

  @Override
  public final Object copy(List streamKeys) {
    return this;
  }
}
