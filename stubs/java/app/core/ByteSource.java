package app.core;

// Stand-in for a byte source of the Google Mobile Ads SDK's cache (not served).
public final class ByteSource {
    public final byte[] data;

    public ByteSource(byte[] data) {
        this.data = data;
    }
}
