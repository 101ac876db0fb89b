package app.core;

/**
 * Stand-in for ExoPlayer's ParsableByteArray, whose data, position and limit the hubs read
 * directly.
 */
public class ParsableBytes {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public ParsableBytes() {
    }

    public ParsableBytes(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ParsableBytes(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException();
        }
        this.limit = limit;
    }

    public int readUnsignedInt24() {
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** Reads an ID3 synchsafe integer: four bytes of seven bits each. */
    public int readSynchSafeInt() {
        return (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7) | readUnsignedByte();
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }

    public void writeBytes(int newLimit, byte[] newData) {
        data = newData;
        limit = newLimit;
        position = 0;
    }

    /**
     * Unlike ExoPlayer, which rejects a position outside 0 to limit, this stub accepts any value,
     * and skipBytes does the same.
     */
    public void setPosition(int newPosition) {
        position = newPosition;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 255;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }
}
