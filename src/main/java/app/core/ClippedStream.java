/*
 * Wraps an ExoPlayer SampleStream so that reads respect a clipping period's bounds. While the
 * period awaits its initial discontinuity, reads and skips return -3 (nothing read). Format reads
 * drop encoder delay or padding where clipping cuts the start or end. Once a sample reaches the
 * end bound, a single end-of-stream buffer is produced, and sentEos makes every later read repeat
 * it.
 */
package app.core;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleStream;
import java.io.IOException;

public final class ClippedStream implements SampleStream {
    /**
     * Set when the end-of-stream buffer is first produced. From then on, reads return it without
     * touching upstream.
     */
    public boolean sentEos;
    public final ClippingPeriod timeline;
    public final SampleStream upstream;

    public ClippedStream(final ClippingPeriod timeline, final SampleStream upstream) {
        this.timeline = timeline;
        this.upstream = upstream;
    }

    @Override
    public final void maybeThrowError() throws IOException {
        this.upstream.maybeThrowError();
    }

    @Override
    public final boolean isReady() {
        return !this.timeline.isPendingInitialDiscontinuity() && this.upstream.isReady();
    }

    @Override
    public final int skipData(final long n) {
        if (this.timeline.isPendingInitialDiscontinuity()) {
            return -3;
        }
        return this.upstream.skipData(n);
    }

    @Override
    public final int readData(final com.google.android.exoplayer2.FormatHolder typedHolder, final DecoderInputBuffer buffer, final int readFlags) {
        final ClippingPeriod timeline = this.timeline;
        if (timeline.isPendingInitialDiscontinuity()) {
            return -3;
        }
        if (this.sentEos) {
            buffer.setFlags(4);
            return -4;
        }
        // Captured before reading upstream. Long.MIN_VALUE here means the period has buffered to
        // the end of its source, which the end check below combines with a nothing-read result.
        final long bufferedPositionUs = timeline.getBufferedPositionUs();
        final int result = this.upstream.readData(typedHolder, buffer, readFlags);
        if (result == -5) {
            final Format metadata;
            metadata = typedHolder.format;
            metadata.getClass();
            final int encoderPadding = metadata.encoderPadding;
            final int encoderDelay = metadata.encoderDelay;
            if (encoderDelay == 0 && encoderPadding == 0) {
                return -5;
            }
            // Delay trims samples at the start, so it is kept only when the clip starts at 0.
            // Padding is kept only when there is no end bound (Long.MIN_VALUE). For example,
            // startUs 500000 with delay 576 gives delay 0.
            int n = encoderDelay;
            if (timeline.startUs != 0L) {
                n = 0;
            }
            int n2 = encoderPadding;
            if (timeline.endUs != Long.MIN_VALUE) {
                n2 = 0;
            }
            final Format.Builder builder = metadata.buildUpon();
            builder.setEncoderDelay(n);
            builder.setEncoderPadding(n2);
            typedHolder.format = builder.build();
            return -5;
        }
        final long endUs = timeline.endUs;
        // Ends the stream when a buffer at or past endUs was read. It also ends when nothing was
        // read, upstream is at end of source and no DRM keys are awaited. Clearing the buffer
        // keeps samples past the bound from being returned.
        if ((endUs != Long.MIN_VALUE && ((result == -4 && buffer.timeUs >= endUs) || (result == -3 && bufferedPositionUs == Long.MIN_VALUE && !buffer.waitingForKeys))) != false) {
            buffer.clear();
            buffer.setFlags(4);
            this.sentEos = true;
            return -4;
        }
        return result;
    }
}
