package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): TraceRecorder.
public class TraceRecorder {
    public void setFormat(int a0) {}
}
