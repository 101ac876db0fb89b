package app.core;

// Stand-in for an internal class of Tink (not served): ByteHolder.
public class ByteHolder {
    public Object toByteArray() { return null; }
}
