package app.core;

/** Stand-in for an extension extractor created reflectively. */
public interface Handler2 {
}
