package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): Id3Frames.
public class Id3Frames {
}
