package app.core;

import java.io.IOException;

public interface ExtractorSource {

  SeekIndex getSeekMap();

  long read(MediaInput input) throws IOException;

  void seek(long timeUs);

}
