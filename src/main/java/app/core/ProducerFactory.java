/*
 * SnapshotProvider whose getState builds a new Producer on each call from the stored GcacheState's
 * metadata and tag. The kind fixed at construction picks the producer type. The attached flag
 * decides whether the request itself is handed to the producer. The request must be non-null,
 * because both branches read its metadata.
 */
package app.core;

public final class ProducerFactory implements SnapshotProvider {
    public final int kind;
    public final GcacheState request;
    public final String tag;
    public final boolean attached;

    public ProducerFactory(GcacheState request, String tag, boolean attached, int kind) {
        this.kind = kind;
        this.request = request;
        this.tag = tag;
        this.attached = attached;
    }

    @Override
    public final Producer getState() {
        int kind = this.kind;
        GcacheState gcache = null;
        boolean attached = this.attached;
        GcacheState request = this.request;
        // Kind 0 builds a CachedProducer from both ids and both times. Any other kind builds a
        // ConfiguredProducer from the ids only, with fresh default ProducerOptions.
        switch (kind) {
            case 0:
                {
                    Object sharedValue = CachedProducer.SHARED;
                    RequestMetadata metadata = request.metadata;
                    int primaryId = metadata.primaryId;
                    int secondaryId = metadata.secondaryId;
                    long longOne = metadata.primaryTime;
                    long longTwo = metadata.secondaryTime;
                    // With attached false, CachedProducer gets null in place of the request,
                    // though its ids and times are still taken from the request.
                    GcacheState requestOrNull = true != attached ? null : request;
                    String tag = this.tag;
                    return new CachedProducer(tag, requestOrNull, primaryId, secondaryId, longOne, longTwo);
                }
            default:
                {
                    ProducerOptions options = new ProducerOptions();
                    // The request is kept for attaching only when attached is true; otherwise
                    // gcache stays null.
                    if (true == attached) {
                        gcache = request;
                    }
                    RequestMetadata metadata = request.metadata;
                    int primaryId = metadata.primaryId;
                    int secondaryId = metadata.secondaryId;
                    String tag = this.tag;
                    BaseProducer producer = new ConfiguredProducer(tag, primaryId, secondaryId, true, options);
                    // Attaching happens after construction and only when attached was true. With
                    // attached false, the producer is returned with nothing attached.
                    if (gcache != null) {
                        producer.attach(gcache);
                    }
                    return producer;
                }
        }
    }
}
