package app.core;

/** Stand-in for the ads SDK's producer of a cached state (not rebuilt). */
public final class CachedProducer extends Producer {
    public static final Object SHARED = new Object();
    public final Object[] inputs;

    public CachedProducer(String tag, GcacheState state, int primaryId, int secondaryId, long primaryTime,
            long secondaryTime) {
        this.inputs = new Object[] {tag, state, primaryId, secondaryId, primaryTime, secondaryTime};
    }
}
