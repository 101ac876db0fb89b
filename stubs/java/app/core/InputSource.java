package app.core;

// Stand-in for ExoPlayer's ExtractorInput as the Matroska reader copy names it (not served).
public interface InputSource {
    void readFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
