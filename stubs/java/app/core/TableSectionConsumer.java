package app.core;

// Stand-in for ExoPlayer's SectionPayloadReader as the copied PAT reader implements it.
public interface TableSectionConsumer {
    void prepare(TimestampSync timestampSync, ExtractorSink sink, TrackIdAllocator idAllocator);

    void parseTable(Reader reader);
}
