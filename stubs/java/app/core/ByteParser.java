package app.core;

// Stand-in for an internal class of Tink (not served): ByteParser.
public class ByteParser {
    public int readUnsignedByte() { return 0; }
    public void skipBytes(int a0) {}
}
