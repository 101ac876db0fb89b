package app.core;

// Stand-in for ExoPlayer's DataReader as the copied extractor input reads it.
public interface DataReader {
    int read(byte[] buffer, int offset, int length) throws java.io.IOException;
}
