package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ConsentHandler.
public class ConsentHandler {
    public void apply(java.util.HashMap a0) {}
}
