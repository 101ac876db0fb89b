/*
 * Contract for a sink that seeks, commits a sample per track at a time, and reads from an
 * ExtractorInput, reporting through a boolean.
 */
package app.core;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

public interface SeekableSink {

    void seekTo(long ms);

    void commitSample(int trackIndex, long timeUs);

    boolean readData(ExtractorInput inputStream, long timeUs) throws IOException;

}
