package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import kotlin.text.CharsKt;
import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Segment;
import okio.Timeout;

/**
 * Reads from source through an in-memory buffer. Read methods fill that buffer from source in
 * chunks of up to 8192 bytes and consume from its front. After close, most methods reject calls
 * through Logger3.throwIllegalState.
 */
public final class RealBufferedSource implements BufferedSource {
    public final Source source;

    public final Buffer buffer;

    public boolean closed;

    public RealBufferedSource(Source source2) {
        source = source2;
        buffer = new Buffer();
    }

    /**
     * Returns the index of the first byte equal to any byte of byteString, reading more from
     * source as needed. Returns -1 once source is exhausted with no match. Each pass scans only
     * the bytes added since the previous pass.
     */
    public final long indexOfElement(ByteString byteString) {
        if (closed) {
            Logger3.throwIllegalState("closed");
            return 0;
        }
        long j = 0;
        long j2 = 0;
        while (true) {
            Buffer buffer2 = buffer;
            long j3 = -1;
            if (j2 < 0) {
                Logger3.throwIllegalArgument(MessageFormatter.withValue(j2, "fromIndex < 0: "));
                j3 = 0;
            } else {
                Segment segment2 = buffer2.head;
                if (segment2 != null) {
                    if (buffer2.size() - j2 < j2) {
                        // The start index is nearer to the end: walk back from the tail.
                        long j4 = buffer2.size();
                        // Leaves j4 at the offset of the first byte of the segment that holds
                        // index j2.
                        while (j4 > j2) {
                            segment2 = segment2.prev;
                            j4 -= (long) (segment2.limit - segment2.pos);
                        }
                        // A two-byte target is compared directly instead of looping over an array.
                        if (byteString.size() == 2) {
                            byte first = byteString.getByte(0);
                            byte second = byteString.getByte(1);
                            long j5 = j2;
                            search:
                            while (j4 < buffer2.size()) {
                                byte[] bArr = segment2.data;
                                int i2 = segment2.limit;
                                // Converts the absolute start index into an array index in this
                                // segment. Example: segment offset 100, pos 5, start 130 gives
                                // array index 35.
                                for (int i3 = (int) (segment2.pos + j5 - j4); i3 < i2; i3++) {
                                    byte b = bArr[i3];
                                    if (b == first || b == second) {
                                        // Converts the array index back to an absolute index:
                                        // array index minus pos plus segment offset.
                                        j3 = (((long) i3) - ((long) segment2.pos)) + j4;
                                        break search;
                                    }
                                }
                                // Later segments are scanned from their pos, because the start
                                // index now equals the segment's offset.
                                j5 = (((long) segment2.limit) - ((long) segment2.pos)) + j4;
                                segment2 = segment2.next;
                                j4 = j5;
                            }
                        } else {
                            byte[] targetBytes = byteString.toByteArray();
                            long j7 = j2;
                            search:
                            while (j4 < buffer2.size()) {
                                byte[] bArr2 = segment2.data;
                                int i6 = segment2.limit;
                                for (int i7 = (int) (segment2.pos + j7 - j4); i7 < i6; i7++) {
                                    byte b = bArr2[i7];
                                    for (byte b2 : targetBytes) {
                                        if (b == b2) {
                                            j3 = (((long) i7) - ((long) segment2.pos)) + j4;
                                            break search;
                                        }
                                    }
                                }
                                j7 = j4 + (long) (segment2.limit - segment2.pos);
                                segment2 = segment2.next;
                                j4 = j7;
                            }
                        }
                    } else {
                        // Walk forward from the head to the segment that holds the start index.
                        while (true) {
                            long j8 = (((long) segment2.limit) - ((long) segment2.pos)) + j;
                            if (j8 > j2) {
                                break;
                            }
                            segment2 = segment2.next;
                            j = j8;
                        }
                        if (byteString.size() == 2) {
                            byte first = byteString.getByte(0);
                            byte second = byteString.getByte(1);
                            long j9 = j2;
                            search:
                            while (j < buffer2.size()) {
                                byte[] bArr3 = segment2.data;
                                int i9 = segment2.limit;
                                for (int i10 = (int) (segment2.pos + j9 - j); i10 < i9; i10++) {
                                    byte b3 = bArr3[i10];
                                    if (b3 == first || b3 == second) {
                                        j3 = j + (i10 - segment2.pos);
                                        break search;
                                    }
                                }
                                j9 = (((long) segment2.limit) - ((long) segment2.pos)) + j;
                                segment2 = segment2.next;
                                j = j9;
                            }
                        } else {
                            byte[] targetBytes = byteString.toByteArray();
                            long j11 = j2;
                            search:
                            while (j < buffer2.size()) {
                                byte[] bArr4 = segment2.data;
                                int i13 = segment2.limit;
                                for (int i14 = (int) (segment2.pos + j11 - j); i14 < i13; i14++) {
                                    byte b4 = bArr4[i14];
                                    for (byte b5 : targetBytes) {
                                        if (b4 == b5) {
                                            j3 = j + (i14 - segment2.pos);
                                            break search;
                                        }
                                    }
                                }
                                j11 = (((long) segment2.limit) - ((long) segment2.pos)) + j;
                                segment2 = segment2.next;
                                j = j11;
                            }
                        }
                    }
                }
            }
            if (j3 != -1) {
                return j3;
            }
            long j12 = buffer2.size();
            // A chunk read that returns -1 means source is exhausted, so no match can ever arrive.
            if (source.read(buffer2, 8192) == -1) {
                return -1;
            }
            // The next pass skips bytes already scanned. Example: 10 bytes scanned without a
            // match, then 8192 arrive, so the scan resumes at index 10.
            j2 = Math.max(j2, j12);
            // The forward walk restarts at head on every pass.
            j = 0;
        }
    }

    @Override
    public final void require(long j) throws EOFException {
        if (!request(j)) {
            throw new EOFException();
        }
    }

    @Override
    public final long readHexadecimalUnsignedLong() throws EOFException {
        require(1);
        int i = 0;
        while (true) {
            // Each digit requests one more byte, so the whole digit run is buffered before Buffer
            // parses it. The run ends at the first non-hex byte or at the end of source.
            if (request((long) (i + 1))) {
                byte byteAt = buffer.getByte((long) i);
                // ASCII '0'-'9', 'a'-'f' and 'A'-'F'.
                if (!((48 <= byteAt && byteAt < 58) || ((97 <= byteAt && byteAt < 103) || (65 <= byteAt && byteAt < 71)))) {
                    // Only a non-hex first byte is an error. Later, a non-hex byte just ends the
                    // number.
                    if (i == 0) {
                        StringBuilder sb = new StringBuilder("Expected leading [0-9a-fA-F] character but was 0x");
                        CharsKt.checkRadix(16);
                        CharsKt.checkRadix(16);
                        String num = Integer.toString(byteAt, 16);
                        sb.append(num);
                        throw new NumberFormatException(sb.toString());
                    }
                    return buffer.readHexadecimalUnsignedLong();
                } else {
                    i++;
                }
            } else {
                return buffer.readHexadecimalUnsignedLong();
            }
        }
    }

    public final int readIntLe() throws EOFException {
        require(4);
        int readInt = buffer.readInt();
        // Reverses the byte order of the int from buffer.readInt. Example: 0x01020304 becomes
        // 0x04030201.
        int i = ((16711680 & readInt) >>> 8) | ((readInt & 255) << 24) | ((readInt & -16777216) >>> 24);
        return ((65280 & readInt) << 8) | i;
    }

    @Override
    public final boolean request(long j) {
        if (!(j >= 0)) {
            Logger3.throwIllegalArgument(MessageFormatter.withValue(j, "byteCount < 0: "));
            return false;
        }
        if (!(!closed)) {
            Logger3.throwIllegalState("closed");
            return false;
        }
        do {
            if (buffer.size() >= j) {
                return true;
            }
        } while (source.read(buffer, 8192) != -1);
        return false;
    }

    @Override
    public final long read(Buffer buffer2, long j) {
        if (!(j >= 0)) {
            Logger3.throwIllegalArgument(MessageFormatter.withValue(j, "byteCount < 0: "));
            return 0;
        }
        if (!(!closed)) {
            Logger3.throwIllegalState("closed");
            return 0;
        }
        // An empty buffer triggers exactly one source read, so fewer than j bytes may be returned
        // even when more are coming.
        if (buffer.size() == 0) {
            if (source.read(buffer, 8192) == -1) {
                return -1;
            }
        }
        return buffer.read(buffer2, Math.min(j, buffer.size()));
    }

    /**
     * True only when the buffer is empty and a source read returns -1. This can read from source.
     */
    public final boolean exhausted() {
        if (!(!closed)) {
            Logger3.throwIllegalState("closed");
            return false;
        }
        if (buffer.exhausted()) {
            if (source.read(buffer, 8192) == -1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void close() throws IOException {
        // close is idempotent. It marks closed first, then closes source and discards any buffered
        // bytes.
        if (closed) {
            return;
        }
        closed = true;
        source.close();
        Buffer buffer2 = buffer;
        buffer2.skip(buffer2.size());
    }

    @Override
    public final String readString(Charset charset) throws IOException {
        Buffer buffer2 = buffer;
        // Reads source to its end before decoding everything buffered.
        buffer2.writeAll(source);
        return buffer2.readString(buffer2.size(), charset);
    }

    @Override
    public final ByteString peek(long j) throws EOFException {
        // Throws EOFException when fewer than j bytes can be buffered.
        require(j);
        return buffer.snapshot((int) j);
    }

    @Override
    public final String readUtf8Line() throws EOFException {
        return readUtf8LineStrict(Long.MAX_VALUE);
    }

    @Override
    public final String readUtf8LineStrict(long j) throws EOFException {
        if (!(j >= 0)) {
            Logger3.throwIllegalArgument(MessageFormatter.withValue(j, "limit < 0: "));
            return null;
        }
        // The scan covers indices 0..limit, so a newline right after exactly limit bytes is
        // accepted. Long.MAX_VALUE is kept as-is so adding 1 cannot overflow.
        long j2 = j == Long.MAX_VALUE ? Long.MAX_VALUE : j + 1;
        long indexOf = indexOf((byte) 10, 0, j2);
        if (indexOf != -1) {
            return BufferUtils.readUtf8Line(buffer, indexOf);
        }
        // Also accepts a line of exactly limit bytes ending in CRLF. Example: limit 5, "hello\r\n"
        // has CR at 5 and LF at 6.
        if (j2 < Long.MAX_VALUE && request(j2) && buffer.getByte(j2 - 1) == 13 && request(1 + j2) && buffer.getByte(j2) == 10) {
            return BufferUtils.readUtf8Line(buffer, j2);
        }
        Buffer buffer2 = new Buffer();
        Buffer buffer22 = buffer;
        // The message quotes at most the first 32 buffered bytes, followed by an ellipsis.
        buffer22.copyTo(buffer2, 0, Math.min(32, buffer22.size()));
        long j3 = buffer22.size();
        StringBuilder sb = new StringBuilder("\\n not found: limit=");
        sb.append(Math.min(j3, j));
        sb.append(" content=");
        sb.append(buffer2.snapshot((int) buffer2.size()).utf8());
        sb.append('\u2026');
        throw new EOFException(sb.toString());
    }

    @Override
    public final byte readByte() throws EOFException {
        require(1);
        return buffer.readByte();
    }

    @Override
    public final short readShort() throws EOFException {
        require(2);
        return buffer.readShort();
    }

    @Override
    public final int readInt() throws EOFException {
        require(4);
        return buffer.readInt();
    }

    @Override
    public final int read(ByteBuffer byteBuffer) throws IOException {
        Buffer buffer2 = buffer;
        if (buffer2.size() == 0) {
            if (source.read(buffer, 8192) == -1) {
                return -1;
            }
        }
        return buffer2.read(byteBuffer);
    }

    @Override
    public final void skip(long j) throws EOFException {
        if (!closed) {
            // Throws EOFException if source runs out early. Bytes skipped before that stay
            // consumed. A j of 0 or less does nothing.
            while (j > 0) {
                Buffer buffer2 = buffer;
                if (buffer2.size() == 0 && source.read(buffer2, 8192) == -1) {
                    throw new EOFException();
                }
                long min = Math.min(j, buffer2.size());
                buffer2.skip(min);
                j -= min;
            }
            return;
        }
        Logger3.throwIllegalState("closed");
    }

    @Override
    public final Timeout timeout() {
        return source.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + source + ')';
    }

    @Override
    public final InputStream inputStream() {
        return new BufferInputStream(this, 1);
    }

    @Override
    public final Buffer buffer2() {
        return buffer;
    }

    @Override
    public final boolean isOpen() {
        return !closed;
    }

    // The scan always starts at index 0 of the buffer.
    public final long indexOf(byte b, long j, long j2) {
        long max;
        if (!(!closed)) {
            Logger3.throwIllegalState("closed");
            return 0;
        }
        if (!(j2 >= 0)) {
            Logger3.throwIllegalArgument(MessageFormatter.withValue(j2, "fromIndex=0 toIndex="));
            return 0;
        }
        long j3 = 0;
        while (j3 < j2) {
            Buffer buffer2 = buffer;
            long indexOf = buffer2.indexOf(b, j3, j2);
            if (indexOf != -1) {
                return indexOf;
            }
            long j4 = buffer2.size();
            // Stops once j2 bytes are buffered without a match, so nothing past toIndex is read.
            if (j4 >= j2 || source.read(buffer2, 8192) == -1) {
                return -1;
            }
            max = j4;
            // The next pass resumes at the old buffer size.
            j3 = Math.max(j3, max);
        }
        return -1;
    }

    @Override
    public final int select(Options options2) throws EOFException {
        if (!(!closed)) {
            Logger3.throwIllegalState("closed");
            return 0;
        }
        do {
            Buffer buffer2 = buffer;
            int select = BufferUtils.select(buffer2, options2, true);
            // -2 means more bytes are needed to decide. The loop reads another chunk and retries.
            if (select != -2) {
                if (select == -1) {
                    return -1;
                }
                // Consumes the matched option's bytes before returning its index.
                buffer2.skip((long) options2.get(select).size());
                return select;
            }
        } while (source.read(buffer, 8192) != -1);
        return -1;
    }
}
