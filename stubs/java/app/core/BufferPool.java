package app.core;

import java.util.ArrayDeque;

// Stand-in for a byte-buffer pool of the copied library code (library internals): buffers sized
// by the given power of two.
public final class BufferPool {
    public final int sizeBits;
    private final ArrayDeque buffers = new ArrayDeque();

    public BufferPool(int sizeBits) {
        this.sizeBits = sizeBits;
    }

    public synchronized byte[] take() {
        byte[] buffer = (byte[]) buffers.poll();
        return buffer != null ? buffer : new byte[1 << sizeBits];
    }

    public synchronized void give(byte[] buffer) {
        buffers.push(buffer);
    }
}
