package app.core;

import java.io.EOFException;
import java.io.IOException;

// Stand-in for ExoPlayer's DefaultExtractorInput as this copy names it (not served): peeks and reads
// a byte array.
public class DefaultStreamInput implements StreamInput {
    public final byte[] data;
    public int position;
    public int peekPosition;

    public DefaultStreamInput(byte[] data) {
        this.data = data;
    }

    /**
     * allowEndOfInput is ignored here and below: passing the array's end always throws
     * EOFException, unlike ExoPlayer, which returns false when the flag is set.
     */
    public void peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (peekPosition + length > data.length) {
            throw new EOFException();
        }
        System.arraycopy(data, peekPosition, target, offset, length);
        peekPosition += length;
    }

    public void advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
        if (peekPosition + length > data.length) {
            throw new EOFException();
        }
        peekPosition += length;
    }

    @Override
    public void readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (position + length > data.length) {
            throw new EOFException();
        }
        System.arraycopy(data, position, target, offset, length);
        position += length;
        peekPosition = Math.max(peekPosition, position);
    }

    @Override
    public void resetPeekPosition() {
        peekPosition = position;
    }
}
