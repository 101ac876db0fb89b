/*
 * Reads variable-length integers from an ExoPlayer ExtractorInput. The highest set bit of the
 * first byte gives the total length, from 1 to 8 bytes. The remaining bytes are then read and the
 * value is built big-endian, with the length bit optionally cleared. The state and encodedLength
 * fields keep the first byte's result across calls, so a read that throws partway can be retried
 * without consuming that byte again.
 */
package app.core;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

public final class VarintReader {
    /**
     * Each mask selects one bit of the first byte, from highest to lowest; a match at index i
     * means an encoded length of i + 1.
     */
    public static final long[] PREFIX_MASKS = {
        0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L
    };

    /**
     * Same values as PREFIX_MASKS; readVarint and decodeValueAlt use this copy.
     */
    public static final long[] PREFIX_MASKS_ALT = {
        0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L
    };

    public final byte[] buffer;
    /**
     * 0 means the next call reads a new first byte; 1 means the first byte and encodedLength are
     * kept from an earlier call.
     */
    public int state;
    public int encodedLength;

    public VarintReader(int variant) {
        switch (variant) {
            case 1:
                // Every variant gets 8 bytes, the longest encoding the masks allow.
                buffer = new byte[8];
                return;
            default:
                buffer = new byte[8];
                return;
        }
    }

    public static long decodeValue(int length, boolean clearPrefix, byte[] bytes) {
        long result = bytes[0] & 0xFFL;
        if (clearPrefix) {
            // length must be 1 to 8, or the mask lookup throws ArrayIndexOutOfBoundsException.
            result &= ~PREFIX_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            // Example: bytes 0x41, 0x02 with length 2 and the bit cleared give 0x01 and then
            // 0x0102, which is 258; without clearing, the result is 0x4102, which is 16642.
            result = result << 8 | bytes[i] & 0xFFL;
        }
        return result;
    }

    public static long decodeValueAlt(int length, boolean clearPrefix, byte[] bytes) {
        long result = bytes[0] & 0xFFL;
        if (clearPrefix) {
            result &= ~PREFIX_MASKS_ALT[length - 1];
        }
        for (int i = 1; i < length; i++) {
            result = result << 8 | bytes[i] & 0xFFL;
        }
        return result;
    }

    public long readVarint(ExtractorInput input, boolean clearPrefix, boolean extended, int maxLength) throws IOException {
        if (state == 0) {
            // The fourth readFully argument allows end of input here, and readFully then returns
            // false; that is reported as -1.
            if (!input.readFully(buffer, 0, 1, clearPrefix)) {
                return -1L;
            }
            int prefixByte = buffer[0] & 0xFF;
            // The position of the first set bit in the first byte gives the encoded length.
            encodedLength = -1;
            for (int i = 0; i < 8; i++) {
                if ((prefixByte & PREFIX_MASKS_ALT[i]) != 0L) {
                    encodedLength = i + 1;
                    break;
                }
            }

            // A zero first byte has no length bit, so the method logs and returns 0 with state
            // still 0.
            if (encodedLength == -1) {
                Logger3.log("No valid varint length mask found");
                return 0L;
            }

            // Set before the remaining bytes are read, so if that readFully throws, a retry reuses
            // buffer[0] and encodedLength.
            state = 1;
        }

        // Returns -2 and resets state when the length exceeds maxLength, without reading the
        // remaining bytes.
        if (encodedLength > maxLength) {
            state = 0;
            return -2L;
        }

        if (encodedLength != 1) {
            input.readFully(buffer, 1, encodedLength - 1);
        }

        state = 0;
        // The extended flag, not clearPrefix, decides whether the length bit is removed from the
        // result.
        return decodeValueAlt(encodedLength, extended, buffer);
    }

    /**
     * Same steps as readVarint, but uses PREFIX_MASKS.
     */
    public long readVarintStream(ExtractorInput input, boolean clearPrefix, boolean extended, int maxLength) throws IOException {
        if (state == 0) {
            if (!input.readFully(buffer, 0, 1, clearPrefix)) {
                return -1L;
            }
            int prefixByte = buffer[0] & 0xFF;
            encodedLength = -1;
            for (int i = 0; i < 8; i++) {
                if ((prefixByte & PREFIX_MASKS[i]) != 0L) {
                    encodedLength = i + 1;
                    break;
                }
            }

            if (encodedLength == -1) {
                Logger3.log("No valid varint length mask found");
                return 0L;
            }

            state = 1;
        }

        if (encodedLength > maxLength) {
            state = 0;
            return -2L;
        }

        if (encodedLength != 1) {
            input.readFully(buffer, 1, encodedLength - 1);
        }

        state = 0;
        return decodeValue(encodedLength, extended, buffer);
    }

    /**
     * The given buffer must hold at least encodedLength bytes, and 8 for the longest encodings.
     */
    public VarintReader(byte[] buffer, int state, int encodedLength) {
        this.buffer = buffer;
        this.state = state;
        this.encodedLength = encodedLength;
    }
}
