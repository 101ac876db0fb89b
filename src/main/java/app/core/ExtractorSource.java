/*
 * Contract for a reader that consumes an ExtractorInput, exposes a SeekMap and accepts seeks to a
 * time.
 */
package app.core;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;

import java.io.IOException;

public interface ExtractorSource {

  SeekMap getSeekMap();

  long read(ExtractorInput input) throws IOException;

  void seek(long timeUs);

}
