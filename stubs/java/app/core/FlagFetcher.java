package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): FlagFetcher.
public class FlagFetcher {
    public Object fetch(org.json.JSONObject a0) { return null; }
}
