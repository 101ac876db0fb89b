package app.core;

/** Stand-in for the ads SDK's status of an ad response: HTTP status and time (not rebuilt). */
public final class ResponseStatus {
    public int status;
    public long timestamp;
}
