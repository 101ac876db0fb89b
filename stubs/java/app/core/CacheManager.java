package app.core;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import okhttp3.internal.http2.PushObserver;

// Stand-in for okhttp's Http2Connection internals as the copied tasks use them (not public in
// okhttp): its frame writer, open streams, push observer and pending push requests, and the
// connection failure it reports.
public abstract class CacheManager {
    public Writer writer;
    public final LinkedHashMap activeKeys = new LinkedHashMap();
    public PushObserver pushListener;
    public final LinkedHashSet pendingPushes = new LinkedHashSet();

    public abstract void fail(int connectionCode, int streamCode, IOException e);

    /** The connection's frame writer; error codes are passed as the copy's int codes. */
    public interface Writer {
        void reset(int streamId, int errorCode) throws IOException;

        void writeReset(int streamId, int errorCode) throws IOException;

        void writePing(int payload1, int payload2, boolean ack) throws IOException;
    }
}
