package app.core;

// Stand-in for ExoPlayer's Id3Decoder.FramePredicate (not served): which frames to decode.
public interface SequenceLoadable {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
