package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): Id3Header.
public class Id3Header {
    public int framesSize;
    public int majorVersion;
    public boolean unsynchronized;
    public Id3Header(int a0, int a1, boolean a2) {
    }
}
