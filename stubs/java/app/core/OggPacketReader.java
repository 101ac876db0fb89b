package app.core;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.ParsableByteArray;

// Stand-in for ExoPlayer's Ogg StreamReader (package-private): a reader of one logical stream that
// parses its header packets, gives each audio packet's duration in samples, and resets its
// granule position on a seek.
public abstract class OggPacketReader {
    public final int streamNumber;
    public int sampleRate;
    public long targetGranule;
    public long currentGranule;

    public OggPacketReader(int streamNumber) {
        this.streamNumber = streamNumber;
    }

    public abstract boolean parseHeaders(ParsableByteArray packet, long position, HeaderResult setupData) throws ParserException;

    public abstract long readSampleDuration(ParsableByteArray packet);

    public void resetState(boolean headerData) {
        targetGranule = -1;
        currentGranule = 0;
    }
}
