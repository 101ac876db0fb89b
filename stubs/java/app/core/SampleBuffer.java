package app.core;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

// Stand-in for ExoPlayer's SampleQueue as this copy names it (not served; the queue's own work is
// not rebuilt).
public abstract class SampleBuffer {
    public abstract int read(TypedHolder formatHolder, DecoderInputBuffer buffer, int readFlags, boolean loadingFinished);

    public abstract int skipCount(long timeUs, boolean allowEndOfQueue);

    public abstract void skip(int count);

    public abstract boolean isReady(boolean loadingFinished);
}
