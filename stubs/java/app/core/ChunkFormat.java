package app.core;

// Stand-in for ExoPlayer's WAV format header (WavFormat, package-private) as its seek map reads
// it: the size of one block of frames and the frame rate.
public final class ChunkFormat {
    public final int chunkDuration;
    public final int timescale;

    public ChunkFormat(int chunkDuration, int timescale) {
        this.chunkDuration = chunkDuration;
        this.timescale = timescale;
    }
}
