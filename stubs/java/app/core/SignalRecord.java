package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): SignalRecord.
public class SignalRecord {
    public boolean getRequestTime() { return false; }
    public boolean getType() { return false; }
}
