package app.core;

/**
 * Stand-in for ExoPlayer's PsDurationReader SCR read: the 33-bit system clock reference after a
 * pack start code.
 */
public final class PsTimestamps {
    public static long readScr(ParsableBytes bytes) {
        int start = bytes.position;
        if (bytes.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] d = new byte[9];
        System.arraycopy(bytes.data, start, d, 0, 9);
        bytes.setPosition(start);
        if ((d[0] & 196) != 68 || (d[2] & 4) != 4 || (d[4] & 4) != 4 || (d[5] & 1) != 1 || (d[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        return ((d[0] & 56L) >> 3) << 30 | (d[0] & 3L) << 28 | (d[1] & 255L) << 20 | ((d[2] & 248L) >> 3) << 15 | (d[2] & 3L) << 13 | (d[3] & 255L) << 5 | (d[4] & 248L) >> 3;
    }
}
