package app.core;

// Stand-in for the Google Mobile Ads SDK's pending write of bytes to a target (not served).
public final class PendingWrite {
    public final ResultTarget target;
    public final byte[] bytes;
    public int tag;

    public PendingWrite(ResultTarget target, byte[] bytes) {
        this.target = target;
        this.bytes = bytes;
    }

    public void submit() {
        target.write(bytes, tag);
    }
}
