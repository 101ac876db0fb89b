package app.core;

/**
 * Stand-in for ExoPlayer's IntArrayQueue (package-private in exoplayer-core): a growable ring of
 * buffer indices that CodecBufferQueue fills. The int it is built with tells its merged copies
 * apart.
 */
public final class BufferIndexQueue {
    public final int kind;
    public int headIndex;
    public int tailIndex = -1;
    public int size;
    public int[] data = new int[16];
    public int wrapAroundMask = 15;

    public BufferIndexQueue(int kind) {
        this.kind = kind;
    }

    public void add(int value) {
        if (size == data.length) {
            doubleArraySize();
        }
        tailIndex = (tailIndex + 1) & wrapAroundMask;
        data[tailIndex] = value;
        size++;
    }

    public void append(int value) {
        add(value);
    }

    private void doubleArraySize() {
        int newCapacity = data.length << 1;
        int[] newData = new int[newCapacity];
        int itemsToRight = data.length - headIndex;
        System.arraycopy(data, headIndex, newData, 0, itemsToRight);
        System.arraycopy(data, 0, newData, itemsToRight, headIndex);
        headIndex = 0;
        tailIndex = size - 1;
        data = newData;
        wrapAroundMask = newCapacity - 1;
    }
}
