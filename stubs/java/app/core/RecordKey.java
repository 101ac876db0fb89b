package app.core;

/** Stand-in for the key of a transport record. */
public class RecordKey {
    // The keys of the ads SDK's signal and renderer maps.
    public static final RecordKey SIGNALS = new RecordKey();
    public static final RecordKey RENDERER = new RecordKey();
    public static final RecordKey WEBVIEW_COOKIE = new RecordKey();
    public static final RecordKey GET_CACHE_KEY = new RecordKey();
}
