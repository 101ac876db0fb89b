package app.core;

// Stand-in for the Firebase datatransport encoded payload (not public): the encoding and the bytes.
public final class EncodedData {
    public final String encoding;
    public final byte[] bytes;

    public EncodedData(String encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
