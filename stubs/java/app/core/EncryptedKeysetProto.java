package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): EncryptedKeysetProto.
public class EncryptedKeysetProto {
    public static Object newBuilder() { return null; }
    public static void setEncryptedKeyset(EncryptedKeysetProto a0, ByteStringValue a1) {}
    public static void setKeysetInfo(EncryptedKeysetProto a0, KeysetInfo a1) {}
}
