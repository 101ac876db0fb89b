package app.core;

/** Stand-in for a reusable byte buffer of a fixed size (a variable-length integer reader's). */
public final class ScratchBuffer {
    public final byte[] data;

    public ScratchBuffer(int size) {
        this.data = new byte[size];
    }
}
