package app.core;

// Stand-in for ExoPlayer's Ogg StreamReader.SetupData (package-private): the format that the header
// packets of a stream set up.
public final class HeaderResult {
    public Object primary;
}
