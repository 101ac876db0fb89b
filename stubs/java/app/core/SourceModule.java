package app.core;

// Stand-in for a Google Mobile Ads SDK source module (not served).
public class SourceModule {
}
