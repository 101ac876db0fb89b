package app.core;

/** Stand-in for the ads SDK's ids and times of a cached request (not rebuilt). */
public class RequestMetadata {
    public int primaryId;
    public int secondaryId;
    public long primaryTime;
    public long secondaryTime;
}
