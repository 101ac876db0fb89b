package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): KeysetProto.
public class KeysetProto {
    public Object dynamicMethod(int a0) { return null; }
    public boolean getKeyCount() { return false; }
    public static Object newBuilder() { return null; }
    public byte[] toByteArray() { return null; }
}
