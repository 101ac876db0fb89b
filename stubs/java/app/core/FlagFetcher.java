package app.core;

import org.json.JSONObject;

// Stand-in for the Google Mobile Ads SDK's remote flag fetcher (not served): a future of the flags.
public interface FlagFetcher {
    Object fetch(JSONObject request);
}
