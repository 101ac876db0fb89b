package app.core;

// Stand-in for ExoPlayer's SimpleDecoder as its decode thread drives it (decode() is private):
// one decode step, false when the decoder is released.
public interface BufferDecoder {
    boolean decodeNext() throws InterruptedException;
}
