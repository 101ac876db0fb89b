/*
 * Wraps a byte array as a ByteReader whose content is read in place rather than copied. Substrings
 * become offset views over the same array. Equality first tries cheap checks on size and cached
 * hashes before comparing bytes. Hashing, UTF-8 checks, decoding, writing and coded input all work
 * on the window that starts at getOffset and spans size bytes.
 */
package app.core;

import java.nio.charset.Charset;
import com.google.protobuf.Internal;

// Byte string backed by a plain byte array
public class ArrayByteString extends ByteReader {
    /**
     * The constructor stores the caller's array reference, so later writes to that array show
     * through this string.
     */
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        // null check
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public final boolean isSingleChunk() {
        return true;
    }

    @Override
    public final ByteReader substring(int startIndex, int endIndex) {
        // checkRange returns the substring length. That length both selects the shared empty
        // instance and sizes the new view.
        int substringLength = checkRange(startIndex, endIndex, this.size());

        if (substringLength == 0) {
            return ByteReader.EMPTY;
        }

        // The view shares this array. For example, substring(2, 5) with offset 0 gives a view at
        // offset 2 with length 3.
        return new OffsetByteString(this.bytes, this.getOffset() + startIndex, substringLength);
    }

    /**
     * Substring, range comparison, hashing, validation, decoding and writing add this value to
     * their indices, so a nonzero value shifts where the window starts.
     */
    public int getOffset() {
        return 0;
    }

    @Override
    public void copyTo(byte[] target, int srcOffset, int targetOffset, int length) {
        System.arraycopy(this.bytes, srcOffset, target, targetOffset, length);
    }

    @Override
    public final boolean equals(Object some) {
        if (some == this) {
            return true;
        }
        if (!(some instanceof ByteReader)) {
            return false;
        }
        if (this.size() != ((ByteReader) some).size()) {
            return false;
        }
        if (this.size() == 0) {
            return true;
        }

        if (some instanceof ArrayByteString) {
            ArrayByteString other = (ArrayByteString) some;
            // Hashes are compared only when both are nonzero. Two different nonzero hashes prove
            // inequality without scanning any bytes.
            int ourHash = hash;
            int theirHash = other.hash;
            if (ourHash != 0 && theirHash != 0 && ourHash != theirHash) {
                return false;
            }
            return this.rangeEquals(other, 0, this.size());
        }

        // For any other ByteReader kind, the other object's equals decides the result.
        return some.equals(this);
    }

    public final boolean rangeEquals(ArrayByteString other, int offset, int length) {
        // The length problem is reported through RangeErrors.lengthTooLarge, and false is returned
        // if that call comes back.
        if (length > other.size()) {
            RangeErrors.lengthTooLarge(length, this.size());
            return false;
        }
        if (offset + length > other.size()) {
            throw new IllegalArgumentException(
                "Ran off end of other: "
                    + offset
                    + ", "
                    + length
                    + ", "
                    + other.size());
        }
        byte[] thisBuf = this.bytes;
        byte[] otherBuf = other.bytes;
        // i walks this array from its own start, while j walks the other array from its offset
        // plus the requested offset. With both offsets at 0, offset 2 and length 3, this[0..2] is
        // compared with other[2..4].
        for (int i = this.getOffset(), j = other.getOffset() + offset; i < this.getOffset() + length; i++, j++) {
            if (thisBuf[i] != otherBuf[j]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        // Reading the encoding holder makes sure its class is initialized
        Charset charset = Internal.UTF_8;
        // Extends h with a polynomial hash using multiplier 31 over sign-extended bytes. Starting
        // from h = 0, bytes 1 and 2 give 1, then 1*31+2 = 33.
        for (int i = this.getOffset() + offset, limit = i + length; i < limit; i++) {
            h = h * 31 + this.bytes[i];
        }
        return h;
    }

    @Override
    public final boolean isValidUtf8() {
        int offset = this.getOffset();
        return Utf8Validator.isValid(this.bytes, offset, offset + size());
    }

    @Override
    public final int partialIsValidUtf8(int state, int offset, int length) {
        int index = this.getOffset() + offset;
        return Utf8Validator.partialValidate(this.bytes, state, index, index + length);
    }

    @Override
    public final int leftIndex() {
        return 0;
    }

    @Override
    public final String toString2(Charset charset) {
        int offset = this.getOffset();
        int length = size();
        return new String(this.bytes, offset, length, charset);
    }

    @Override
    public final void writeTo(ByteOutput output) throws OutputException {
        int offset = this.getOffset();
        int length = size();
        output.write(this.bytes, offset, length);
    }

    @Override
    public final CodedInput newCodedInput() {
        int offset = this.getOffset();
        int length = size();
        // The coded input reads the array directly, and pushLimit caps reading at this string's
        // length. InvalidDataException is rethrown as IllegalArgumentException, so callers need
        // not handle a checked exception.
        ArrayCodedInput result = new ArrayCodedInput(this.bytes, offset, length);
        try {
            result.pushLimit(length);
            return result;
        } catch (InvalidDataException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
