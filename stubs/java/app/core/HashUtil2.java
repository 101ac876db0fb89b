package app.core;

import net.lingala.zip4j.util.Zip4jUtil;

import java.io.IOException;
import java.io.InputStream;

// Stand-in for the copied library helpers of this name: zip4j's Zip4jUtil calls as the copied
// extractor names them, the compression method of an entry (an AES entry carries it in its AES
// record), Kotlin's equality check, and a shared instance.
public final class HashUtil2 {
    public static final HashUtil2 INSTANCE = new HashUtil2();

    private HashUtil2() {}

    public static boolean isNotEmpty(String text) {
        return Zip4jUtil.isStringNotNullAndNotEmpty(text);
    }

    public static int readInto(InputStream input, byte[] buffer) throws IOException {
        return Zip4jUtil.readFully(input, buffer);
    }

    public static long dosToEpochMillis(long dosTime) {
        return Zip4jUtil.dosToExtendedEpochTme(dosTime);
    }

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
