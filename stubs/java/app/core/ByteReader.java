package app.core;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for two library classes R8 merged under this name: ExoPlayer's ParsableByteArray
 * (the ParsableBytes reads, plus string and long reads) and protobuf's ByteString base, which the first
 * commit's ArrayByteString extends (EMPTY, size, byteAt, substring, copyTo, hash, range checks).
 */
public class ByteReader extends ParsableBytes {
    public static final ByteReader EMPTY = new ByteReader(0, new byte[0]);
    public static final Object SHARED = EMPTY;
    public int hash;

    public ByteReader(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }

    public ByteReader() {
        this(0, new byte[0]);
    }

    public static int checkRange(int startIndex, int endIndex, int size) {
        int length = endIndex - startIndex;
        if ((startIndex | endIndex | length | (size - endIndex)) < 0) {
            throw new IndexOutOfBoundsException("Beginning index: " + startIndex + ", End index: " + endIndex + ", size " + size);
        }
        return length;
    }

    public int size() {
        return limit;
    }

    public byte byteAt(int index) {
        return data[index];
    }

    public byte internalByteAt(int index) {
        return data[index];
    }

    public boolean isSingleChunk() {
        return true;
    }

    public ByteReader substring(int startIndex, int endIndex) {
        int length = checkRange(startIndex, endIndex, size());
        byte[] copy = new byte[length];
        copyTo(copy, startIndex, 0, length);
        return new ByteReader(length, copy);
    }

    public void copyTo(byte[] target, int srcOffset, int targetOffset, int length) {
        System.arraycopy(data, srcOffset, target, targetOffset, length);
    }

    /** A null-terminated UTF-8 string from the current position. */
    public String readString() {
        int start = position;
        int end = start;
        while (end < limit && data[end] != 0) {
            end++;
        }
        position = end < limit ? end + 1 : end;
        return new String(data, start, end - start, StandardCharsets.UTF_8);
    }

    /** A big-endian long from the current position. */
    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (data[position++] & 255L);
        }
        return value;
    }
}
