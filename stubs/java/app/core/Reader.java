package app.core;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.nio.charset.Charset;

// Stand-in for ExoPlayer's ParsableByteArray (a final class) as the copied readers name it: the
// calls they make, on a ParsableByteArray.
public class Reader {
    public final ParsableByteArray array;

    public Reader(int limit) {
        array = new ParsableByteArray(limit);
    }

    public Reader(byte[] data) {
        array = new ParsableByteArray(data);
    }

    public byte[] getData() {
        return array.getData();
    }

    public int getPosition() {
        return array.getPosition();
    }

    public void setPosition(int position) {
        array.setPosition(position);
    }

    public int bytesLeft() {
        return array.bytesLeft();
    }

    public void skipBytes(int count) {
        array.skipBytes(count);
    }

    public int readUnsignedByte() {
        return array.readUnsignedByte();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        array.readBytes(buffer, offset, length);
    }

    public String readString(int length, Charset charset) {
        return array.readString(length, charset);
    }
}
