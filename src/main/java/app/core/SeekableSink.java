package app.core;

import java.io.IOException;

public interface SeekableSink {

    void seekTo(long ms);

    void commitSample(int trackIndex, long timeUs);

    boolean readData(MediaInput inputStream, long timeUs) throws IOException;

}
