/*
 * A MediaCodec callback that collects what the codec reports, so that another thread can pick it
 * up later. It gathers free input buffer indices, output buffer indices with their BufferInfo,
 * format changes and errors into queues guarded by one lock. A format change is stored as a -2
 * marker in the output queue, paired in order with an entry in formatQueue. flush and reset empty
 * every queue but keep the newest format as pendingFormat. The next output buffer then gets a -2
 * marker again, so the reader still sees that format before any buffer after the flush. Mode 0
 * runs each callback through a private helper that calls add; any other mode does the same work
 * inline with append.
 */
package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;

public final class CodecBufferQueue extends MediaCodec.Callback {
    public IllegalStateException fatalError;
    /**
     * The format to announce again before the next output buffer. flush or reset sets it from the
     * last queued format, and it is cleared once its -2 marker is queued.
     */
    public MediaFormat pendingFormat;
    public Handler handler;
    public MediaFormat currentFormat;
    /**
     * Set by onError under the lock; nothing here clears it.
     */
    public MediaCodec.CodecException codecError;
    public long lastFlushTime;
    public boolean released;
    // selects the queue variant and callback path of this instance
    public final int mode;
    /**
     * Guards every queue and error field, because codec callbacks and the reading thread touch
     * them at the same time.
     */
    public final Object lock;
    public final HandlerThread handlerThread;
    /**
     * Declared as Object but always built as a BufferIndexQueue, so each use casts it.
     */
    public final Object inputQueue;
    public final Object outputQueue;
    /**
     * Holds one entry per real buffer index in outputQueue, in the same order; -2 markers have no
     * entry here.
     */
    public final ArrayDeque<MediaCodec.BufferInfo> outputInfos;
    /**
     * Holds one format per -2 marker in outputQueue, in marker order.
     */
    public final ArrayDeque<MediaFormat> formatQueue;

    /**
     * The handler thread is only stored here, not started.
     */
    public CodecBufferQueue(HandlerThread handlerThread, int mode) {
        this.mode = mode;
        // Mode 1 builds both index queues with argument 1; any other mode value uses 0.
        switch (mode) {
            case 1:
                this.lock = new Object();
                this.handlerThread = handlerThread;
                this.inputQueue = new BufferIndexQueue(1);
                this.outputQueue = new BufferIndexQueue(1);
                this.outputInfos = new ArrayDeque<>();
                this.formatQueue = new ArrayDeque<>();
                return;
            default:
                this.lock = new Object();
                this.handlerThread = handlerThread;
                this.inputQueue = new BufferIndexQueue(0);
                this.outputQueue = new BufferIndexQueue(0);
                this.outputInfos = new ArrayDeque<>();
                this.formatQueue = new ArrayDeque<>();
                return;
        }
    }

    private void handleOutputBuffer(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        synchronized (this.lock) {
            // For example, after a flush with format F pending, buffer 3 produces the output queue
            // [-2, 3] and formatQueue [F], so the reader applies F before reading buffer 3.
            if (this.pendingFormat != null) {
                // -2 marks a format change in the output queue
                ((BufferIndexQueue) this.outputQueue).add(-2);
                this.formatQueue.add(this.pendingFormat);
                this.pendingFormat = null;
            }
            ((BufferIndexQueue) this.outputQueue).add(index);
            this.outputInfos.add(info);
        }
    }

    private void handleInputBuffer(MediaCodec codec, int index) {
        synchronized (this.lock) {
            ((BufferIndexQueue) this.inputQueue).add(index);
        }
    }

    private void handleError(MediaCodec codec, MediaCodec.CodecException error) {
        synchronized (this.lock) {
            this.codecError = error;
        }
    }

    private void handleFormatChanged(MediaCodec codec, MediaFormat format) {
        synchronized (this.lock) {
            ((BufferIndexQueue) this.outputQueue).add(-2);
            this.formatQueue.add(format);
            // A new format replaces the pending one, so clearing it stops a second, out-of-date
            // marker from being queued.
            this.pendingFormat = null;
        }
    }

    public void reset() {
        synchronized (this.lock) {
            if (!this.formatQueue.isEmpty()) {
                // Only the newest format is kept. If nothing was queued, any older pendingFormat
                // is left as it is.
                this.pendingFormat = this.formatQueue.getLast();
            }
            BufferIndexQueue input = (BufferIndexQueue) this.inputQueue;
            // Setting head to 0, tail to -1 and size to 0 empties the queue in place, without
            // making a new one.
            input.headIndex = 0;
            input.tailIndex = -1;
            input.size = 0;
            BufferIndexQueue output = (BufferIndexQueue) this.outputQueue;
            output.headIndex = 0;
            output.tailIndex = -1;
            output.size = 0;
            this.outputInfos.clear();
            this.formatQueue.clear();
        }
    }

    /**
     * Does the same steps as reset, under the same lock.
     */
    public void flush() {
        synchronized (this.lock) {
            if (!this.formatQueue.isEmpty()) {
                this.pendingFormat = this.formatQueue.getLast();
            }
            BufferIndexQueue input = (BufferIndexQueue) this.inputQueue;
            input.headIndex = 0;
            input.tailIndex = -1;
            input.size = 0;
            BufferIndexQueue output = (BufferIndexQueue) this.outputQueue;
            output.headIndex = 0;
            output.tailIndex = -1;
            output.size = 0;
            this.outputInfos.clear();
            this.formatQueue.clear();
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onError(MediaCodec codec, MediaCodec.CodecException error) {
        // Mode 0 passes the error to handleError; the other modes store it inline. Both keep only
        // the latest error.
        switch (this.mode) {
            case 0:
                handleError(codec, error);
                return;
            default:
                synchronized (this.lock) {
                    this.codecError = error;
                    return;
                }
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onInputBufferAvailable(MediaCodec codec, int index) {
        switch (this.mode) {
            case 0:
                handleInputBuffer(codec, index);
                return;
            default:
                synchronized (this.lock) {
                    ((BufferIndexQueue) this.inputQueue).append(index);
                    return;
                }
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        switch (this.mode) {
            case 0:
                handleOutputBuffer(codec, index, info);
                return;
            default:
                synchronized (this.lock) {
                    if (this.pendingFormat != null) {
                        ((BufferIndexQueue) this.outputQueue).append(-2);
                        this.formatQueue.add(this.pendingFormat);
                        this.pendingFormat = null;
                    }
                    ((BufferIndexQueue) this.outputQueue).append(index);
                    this.outputInfos.add(info);
                }
                return;
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        switch (this.mode) {
            case 0:
                handleFormatChanged(codec, format);
                return;
            default:
                synchronized (this.lock) {
                    ((BufferIndexQueue) this.outputQueue).append(-2);
                    this.formatQueue.add(format);
                    this.pendingFormat = null;
                    return;
                }
        }
    }

    /**
     * Stored under the lock so a reader holding the lock sees a consistent value.
     */
    public void setFatalError(IllegalStateException error) {
        synchronized (this.lock) {
            this.fatalError = error;
        }
    }
}
