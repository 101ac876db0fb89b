/*
 * Maps a playback time to a byte position in a stream split into equal-size chunks, so the player
 * can seek anywhere. The constructor derives the chunk count and the duration once. getSeekPoints
 * reuses those values with the same time scale to pick the chunk at or before the requested time,
 * plus the next chunk when the target falls between them.
 */
package app.core;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Util;

public final class ChunkIndexSeekMap implements SeekMap {

  public final ChunkFormat index;
  public final int framesPerChunk;
  public final long startTimeUs;
  public final long chunkCount;
  public final long durationUs;

  public ChunkIndexSeekMap(
      ChunkFormat chunkIndex, int framesPerChunk, long startTimeUs, long frameCount) {
    this.index = chunkIndex;
    this.framesPerChunk = framesPerChunk;
    this.startTimeUs = startTimeUs;
    // Integer division drops any trailing partial chunk: 10500 minus 500, divided by a
    // chunkDuration of 1000, gives 10 chunks.
    this.chunkCount = (frameCount - startTimeUs) / chunkIndex.chunkDuration;
    // The duration counts whole chunks only; 10 chunks of 1152 frames at a timescale of 44100 give
    // 11520 * 1000000 / 44100, about 261224 us.
    this.durationUs =
        Util.scaleLargeTimestamp(chunkCount * framesPerChunk, 1000000L, chunkIndex.timescale);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekMap.SeekPoints getSeekPoints(long timeUs) {
    // The clamp to [0, chunkCount - 1] keeps times past the end on the last chunk; at timescale
    // 44100 and 1152 frames per chunk, timeUs 30000 gives 1323000000 / 1152000000, truncated to
    // chunk 1.
    long chunkIndex =
        Util.constrainValue(
            index.timescale * timeUs / (framesPerChunk * 1000000L),
            0,
            chunkCount - 1);
    int chunkDuration = index.chunkDuration;
    long firstSeekTimeUs =
        Util.scaleLargeTimestamp(chunkIndex * framesPerChunk, 1000000L, index.timescale);
    // A chunk's byte offset is startTimeUs plus chunkDuration bytes per earlier chunk; the same
    // formula is reused for the second point.
    long firstSeekOffset = startTimeUs + chunkDuration * chunkIndex;
    SeekPoint firstSeekPoint = new SeekPoint(firstSeekTimeUs, firstSeekOffset);
    // A single point is returned on an exact hit or on the last chunk. In the example, chunk 1
    // starts at 26122 us, below 30000, so chunk 2 at 52244 us is added.
    if (firstSeekTimeUs >= timeUs || chunkIndex == chunkCount - 1) {
      return new SeekMap.SeekPoints(firstSeekPoint, firstSeekPoint);
    } else {
      long secondChunkIndex = chunkIndex + 1;
      long secondSeekTimeUs =
          Util.scaleLargeTimestamp(secondChunkIndex * framesPerChunk, 1000000L, index.timescale);
      long secondSeekOffset = startTimeUs + chunkDuration * secondChunkIndex;
      SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekOffset);
      return new SeekMap.SeekPoints(firstSeekPoint, secondSeekPoint);
    }
  }
}
