/*
 * Declares the contract for objects fed payload chunks from a transport stream: start receives a
 * timestamp adjuster, an extractor output and track ids; consume takes flags and the data; flush
 * has no arguments.
 */
package app.core;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

public interface SampleReader {
    /**
     * May throw ParserException when the data cannot be parsed.
     */
    void consume(int flags, ParsableByteArray data) throws ParserException;

    void flush();

    void start(TimeAdjuster timeAdjuster, ExtractorOutput output, TsPayloadReader.TrackIdGenerator trackIds);
}
