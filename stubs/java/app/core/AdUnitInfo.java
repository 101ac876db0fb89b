package app.core;

// Stand-in for the Google Mobile Ads SDK's ad unit of a report (not served).
public class AdUnitInfo {
    public String adUnitId;
}
