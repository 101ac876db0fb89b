package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): PrefsKeysetReader.
public class PrefsKeysetReader {
    public PrefsKeysetReader(android.content.Context a0, String a1, String a2) {
    }
    public Object read() { return null; }
}
