package app.core;

// Stand-in for the source a Google Mobile Ads SDK media parser reads (not served).
public interface SourceHandle {
}
