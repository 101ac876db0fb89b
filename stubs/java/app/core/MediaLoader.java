package app.core;

// Stand-in for an internal class of Tink (not served): MediaLoader.
public class MediaLoader {
    public Object error;
    public boolean released;
    public Object tracks;
}
