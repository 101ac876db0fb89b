package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): GmsMetadata.
public class GmsMetadata {
    public boolean getGmsVersion() { return false; }
    public boolean getIidImplementation() { return false; }
}
