package app.core;

import com.google.android.exoplayer2.util.ParsableByteArray;

// Stand-in for ExoPlayer's SectionPayloadReader as the copied PAT reader implements it.
public interface TableSectionConsumer {
    void prepare(TimestampSync timestampSync, ExtractorSink sink, TrackIdAllocator idAllocator);

    void parseTable(ParsableByteArray reader);
}
