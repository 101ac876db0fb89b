package app.core;

import java.util.List;

// Stand-in for the Google Mobile Ads SDK's prefetch request (not served).
public class PrefetchConfig {
    public String url;
    public String adUnitId;
    public boolean nonPersonalized;
    public boolean testAd;
    public List adInfos;
}
