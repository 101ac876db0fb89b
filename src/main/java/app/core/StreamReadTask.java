package app.core;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class StreamReadTask extends StreamTask {

    public StreamReadTask(RequestContext context, ConnectionParams params, int chunkIndex, ProgressListener listener, int offset, Object controller, long startOffset, long endOffset) {
        super(context, params, chunkIndex, listener, offset, controller, startOffset, endOffset);
    }


    public byte[] buffer;
    public byte[] output;
    public volatile boolean cancelled;

    /**
     * Cancel the request
     */
    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    /**
     * Reads the stream into the buffer and, unless cancelled, copies the bytes read into {@link #output}.
     */
    @Override
    public final void readStream() throws ServerException, DownloadException, UnsupportedEncodingException {
        try {
            stream.open(params);
            int readed = 0;
            int totalRead = 0;
            // Cancellation is checked only between reads, so a read already in progress still
            // completes.
            while (readed != -1 && !cancelled) {
                // Grows by 16384 whenever fewer than 16384 bytes are free, so each read has room
                // for a full chunk. buffer must be non-null before this runs.
                if (buffer.length < totalRead + 16384)
                    buffer = Arrays.copyOf(buffer, buffer.length + 16384);
                readed = stream.read(buffer, totalRead, 16384);
                if (readed != -1)
                    totalRead += readed;
            }
            // When cancelled, output is left unchanged.
            if (!cancelled) {
                output = Arrays.copyOf(buffer, totalRead);
            }
        } finally {
            // Closes the stream on every path, including thrown exceptions.
            JsonUtils.closeQuietly(stream);
        }
    }

}
