package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AdState.
public class AdState {
    public void getConfig() {}
    public boolean getInfo() { return false; }
    public Object getMeta() { return null; }
}
