package app.core;

// Stand-in for Glide's StandardGifDecoder as the copied frame loader reads it: its header and frame
// pointer.
public class FrameDecoder {
    public ScrollState state;
    public int framePointer;
}
