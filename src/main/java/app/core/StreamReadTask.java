/*
 * ExoPlayer chunk that reads a whole DataSpec into memory: load grows a byte buffer while reading,
 * then copies the bytes read into output unless cancelLoad has set the cancelled flag.
 */
package app.core;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceUtil;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.Arrays;

public final class StreamReadTask extends Chunk {

    public StreamReadTask(DataSource context, DataSpec params, int chunkIndex, Format listener, int offset, Object controller, long startOffset, long endOffset) {
        super(context, params, chunkIndex, listener, offset, controller, startOffset, endOffset);
    }


    public byte[] buffer;
    public byte[] output;
    /**
     * Volatile because cancelLoad may be called from a thread other than the one running load,
     * which checks it between reads.
     */
    public volatile boolean cancelled;

    /**
     * Cancel the request
     */
    @Override
    public final void cancelLoad() {
        this.cancelled = true;
    }

    /**
     * Reads the stream into the buffer and, unless cancelled, copies the bytes read into {@link #output}.
     */
    @Override
    public final void load() throws IOException {
        try {
            dataSource.open(dataSpec);
            int readed = 0;
            int totalRead = 0;
            while (readed != -1 && !cancelled) {
                // buffer must be non-null before load; it grows by 16384 whenever under 16384
                // bytes remain free, e.g. from length 0 to 16384, then to 32768 after 10000 bytes.
                if (buffer.length < totalRead + 16384)
                    buffer = Arrays.copyOf(buffer, buffer.length + 16384);
                readed = dataSource.read(buffer, totalRead, 16384);
                if (readed != -1)
                    totalRead += readed;
            }
            if (!cancelled) {
                output = Arrays.copyOf(buffer, totalRead);
            }
        } finally {
            DataSourceUtil.closeQuietly(dataSource);
        }
    }

}
