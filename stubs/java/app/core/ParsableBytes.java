package app.core;

/**
 * Stand-in for ExoPlayer's ParsableByteArray, whose data, position and limit the hubs read
 * directly.
 */
public class ParsableBytes {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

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
