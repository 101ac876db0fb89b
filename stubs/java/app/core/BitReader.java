package app.core;

import com.google.android.exoplayer2.util.ParsableBitArray;

// Stand-in for ExoPlayer's ParsableBitArray (a final class) as the copied readers construct it
// (with two extra arguments of an R8 constructor marker): the calls they make, on a
// ParsableBitArray over the same bytes.
public class BitReader {
    public final byte[] data;
    public final ParsableBitArray bits;

    public BitReader(byte[] data, int limit, int marker, byte flags) {
        this.data = data;
        this.bits = new ParsableBitArray(data, limit);
    }

    public void setPosition(int position) {
        bits.setPosition(position);
    }

    public int readBits(int count) {
        return bits.readBits(count);
    }

    public void skipBits(int count) {
        bits.skipBits(count);
    }
}
