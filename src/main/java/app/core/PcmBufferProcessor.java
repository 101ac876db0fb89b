package app.core;

import java.nio.ByteBuffer;
import com.google.android.exoplayer2.audio.AudioProcessor.AudioFormat;
import com.google.android.exoplayer2.audio.AudioProcessor.UnhandledAudioFormatException;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;
import com.google.android.exoplayer2.util.Util;

/**
 * An audio processor for 16-bit PCM that drops a number of frames at the start of the stream and
 * holds back a number of frames at its end, counting the frames it trims.
 */
public final class PcmBufferProcessor extends BaseAudioProcessor {

  public boolean active;
  /**
   * Despite the name, this accumulates trimmed frames, not bytes.
   */
  public long totalBytes;
  public byte[] buffer;

  /**
   * Accepts only encoding 2 and returns NOT_SET when both trim counts are zero.
   */
  @Override public final AudioFormat onConfigure(AudioFormat maybeInputFormat) throws UnhandledAudioFormatException {
    if (maybeInputFormat.encoding != 2) {
      throw new UnhandledAudioFormatException(maybeInputFormat);
    }
    // Makes the next onFlush size its buffers from this format.
    active = true;
    return frameCount == 0 && bufferFrames == 0 ? AudioFormat.NOT_SET : maybeInputFormat;
  }

  @Override public final void onQueueEndOfStream() {
    if (active) {
      if (pendingBytes > 0) {
        // Bytes still held back are discarded here, so they count as trimmed frames.
        totalBytes += pendingBytes / inputAudioFormat.bytesPerFrame;
      }
      pendingBytes = 0;
    }
  }

  public int remaining;
  public int pendingBytes;

  @Override public final void queueInput(ByteBuffer input) {
    int position = input.position();
    int limit = input.limit();
    int inputSize = limit - position;
    if (inputSize == 0) {
      return;
    }
    // Skips up to remaining bytes of the stream start, counting them as trimmed frames.
    int offset = Math.min(inputSize, remaining);
    totalBytes += offset / inputAudioFormat.bytesPerFrame;
    remaining -= offset;
    input.position(position + offset);
    if (remaining > 0) {
      return;
    }

    // The start is trimmed; output what no longer fits in the held-back end and keep the rest.
    int remaining = inputSize - offset;
    // With a 400-byte hold, 400 held and 1000 new bytes: 1000 bytes are output (400 held, 600
    // input) and the last 400 input bytes are held.
    int resumedPendingBytes = pendingBytes + remaining - buffer.length;
    ByteBuffer buffer = replaceOutputBuffer(resumedPendingBytes);
    int pendingBytesLeaveInPlace = Math.max(0, Math.min(resumedPendingBytes, pendingBytes));
    buffer.put(this.buffer, 0, pendingBytesLeaveInPlace);
    int pendingBytesLeaveToInput = Math.max(0, Math.min(resumedPendingBytes - pendingBytesLeaveInPlace, remaining));
    input.limit(input.position() + pendingBytesLeaveToInput);
    buffer.put(input);
    input.limit(limit);
    int toSkip = remaining - pendingBytesLeaveToInput;
    pendingBytes -= pendingBytesLeaveInPlace;
    // Moves the held bytes that were kept to the front before the new tail is appended.
    System.arraycopy(this.buffer, pendingBytesLeaveInPlace, this.buffer, 0, pendingBytes);
    input.get(this.buffer, pendingBytes, toSkip);
    pendingBytes += toSkip;
    buffer.flip();
  }

  @Override public final ByteBuffer getOutput() {
    // Once the base processor has finished, the held-back bytes are emitted rather than dropped.
    if (!super.isEnded() || pendingBytes <= 0) {
      return super.getOutput();
    }
    ByteBuffer buffer = replaceOutputBuffer(pendingBytes);
    buffer.put(this.buffer, 0, pendingBytes);
    pendingBytes = 0;
    buffer.flip();
    return super.getOutput();
  }

  @Override public final boolean isEnded() {
    // Stays unfinished while bytes are held, so getOutput still gets a chance to drain them.
    return super.isEnded() && pendingBytes == 0;
  }

  @Override public final void onReset() {
    buffer = Util.EMPTY_BYTE_ARRAY;
  }

  @Override public final void onFlush() {
    if (active) {
      active = false;
      // The hold spans bufferFrames frames; at 4 bytes per frame, 10 frames is 40 bytes.
      buffer = new byte[bufferFrames * inputAudioFormat.bytesPerFrame];
      remaining = frameCount * inputAudioFormat.bytesPerFrame;
    }
    pendingBytes = 0;
  }

  /**
   * Both counts are read only by onFlush after a format check; changing them takes effect only then.
   */
  public int frameCount;
  public int bufferFrames;
}
