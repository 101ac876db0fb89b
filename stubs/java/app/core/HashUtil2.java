package app.core;

// Stand-in for the copied library helpers of this name: the compression method of an entry (as
// zip4j's Zip4jUtil.getCompressionMethod: an AES entry carries it in its AES record), and a shared
// instance.
public final class HashUtil2 {
    public static final HashUtil2 INSTANCE = new HashUtil2();

    private HashUtil2() {}

    public static int compressionMethodOf(EntryHeader header) {
        if (header.encryptionMethod == 4 && header.aesExtraDataRecord != null) {
            return header.aesExtraDataRecord.compressionMethod;
        }
        return header.compressionMethod;
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
