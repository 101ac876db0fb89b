package app.core;

// Stand-in for a reusable buffer of the Glide/measurement copy (not served): its array and the
// bytes available.
public class BufferState {
    public byte[] buffer = new byte[0];
    public int available;
}
