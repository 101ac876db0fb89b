package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AdUnitInfo.
public class AdUnitInfo {
    public String adUnitId;
}
