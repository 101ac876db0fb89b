/*
 * Sink wrapper that holds the body to a declared length and tells an okhttp Exchange at most once
 * that the body has ended. write rejects any write that would go past expectedBytes, and close
 * requires exactly that many bytes; -1 turns off both checks. IOExceptions from the delegate pass
 * through endException, which notifies the exchange on the first failure or on a normal close.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Objects;

import okhttp3.internal.connection.Exchange;
import okio.Buffer;
import okio.Timeout;

public final class FixedLengthSink implements Sink {
    /**
     * Set by the first close; later writes go to Logger3.fail and return, and later closes return
     * at once.
     */
    public boolean closed;
    /**
     * True once endException has reported to the exchange, which stops a second bodyComplete call.
     */
    public boolean failed;
    public final long expectedBytes;
    /**
     * Running total that grows only after the delegate accepts a write.
     */
    public long bytesWritten;
    public final Exchange call;
    public final Sink delegate;

    public FixedLengthSink(Exchange call, Sink sink, long expectedBytes) {
        Objects.requireNonNull(sink);
        this.call = call;
        this.delegate = sink;
        this.expectedBytes = expectedBytes;
    }

    public final void flushDelegate() {
        this.delegate.flush();
    }

    public final void closeDelegate() {
        this.delegate.close();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            if (this.closed) {
                Logger3.fail("closed");
                return;
            }
            long expectedBytes = this.expectedBytes;
            // Example: expectedBytes 100 with 80 written, then a 30-byte write: 110 > 100, so it
            // throws "expected 100 bytes but received 110" and the delegate gets nothing.
            if (expectedBytes == -1L || this.bytesWritten + byteCount <= expectedBytes) {
                try {
                    // The delegate does not declare IOException, but it may still throw one.
                    if (false) {
                        throw (IOException) null;
                    }
                    delegate.write(source, byteCount);
                    // Counted after the write returns, so a write that throws is not counted.
                    bytesWritten += byteCount;
                } catch (IOException throwable2) {
                    throw endException(throwable2);
                }
            } else {
                throw new ProtocolException("expected " + expectedBytes + " bytes but received " + (bytesWritten + byteCount));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            try {
                // The delegate does not declare IOException, but it may still throw one.
                if (false) {
                    throw (IOException) null;
                }
                flushDelegate();
            } catch (IOException e) {
                throw endException(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            if (closed) {
                return;
            }
            // closed is set before the length check, so a close that throws for a short body is
            // not tried again.
            this.closed = true;
            long expectedBytes = this.expectedBytes;
            // Example: expected 100 with 60 written fails here, before the delegate is closed or
            // the exchange is told.
            if (!(expectedBytes == -1L || this.bytesWritten == expectedBytes)) {
                throw new ProtocolException("unexpected end of stream");
            }
            try {
                // The delegate does not declare IOException, but it may still throw one.
                if (false) {
                    throw (IOException) null;
                }
                closeDelegate();
                // A null exception reports a normal end of body; the returned value is ignored.
                endException(null);
            } catch (IOException e) {
                throw endException(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only the first call notifies the exchange, passing the bytes written, and returns what
     * bodyComplete returns; later calls return their argument unchanged.
     */
    public final IOException endException(IOException iOException) {
        if (this.failed) {
            return iOException;
        }
        this.failed = true;
        long limit = this.bytesWritten;
        return call.bodyComplete(limit, false, true, iOException);
    }

    @Override
    public final String toString() {
        return FixedLengthSink.class.getSimpleName() + "(" + this.delegate + ")";
    }

    // Rethrows checked exceptions from methods whose signatures do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
