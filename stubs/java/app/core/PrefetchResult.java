package app.core;

// Stand-in for the Google Mobile Ads SDK's prefetch result (not served).
public class PrefetchResult {
    public PrefetchEntry entry;
    public SafeBrowsingContext context;
}
