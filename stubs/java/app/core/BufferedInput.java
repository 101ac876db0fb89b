package app.core;

/** Stand-in for ExoPlayer's DefaultExtractorInput. */
public interface BufferedInput extends SeekInput {
}
