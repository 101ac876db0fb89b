package app.core;

import net.lingala.zip4j.crypto.AESDecrypter;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.AESExtraDataRecord;
import net.lingala.zip4j.model.enums.AesKeyStrength;

import java.io.IOException;
import java.util.Arrays;

// Stand-in for zip4j's AesCipherInputStream (package-private in zip4j): reads salt and password
// verifier, decrypts in 16-byte blocks with zip4j's public AESDecrypter and checks the MAC at the
// end.
public class AesDecryptionStream extends EntryDecryptionStream {
    public final AESDecrypter decrypter;
    public byte[] block;
    public int blockIndex;
    public int blockLength;
    public int pendingOffset;
    public int pendingLength;
    public int copyOffset;
    public int copyLength;

    public AesDecryptionStream(LimitedEntryStream source, LocalEntryHeader header, char[] password, int bufferSize,
            boolean utf8Passwords) throws IOException {
        super(source, header);
        AesKeyStrength strength = AesKeyStrength.getAesKeyStrengthFromRawCode(header.aesExtraDataRecord.keyStrength);
        AESExtraDataRecord record = new AESExtraDataRecord();
        record.setAesKeyStrength(strength);
        byte[] salt = new byte[strength.getSaltLength()];
        byte[] verifier = new byte[2];
        source.readRaw(salt);
        source.readRaw(verifier);
        decrypter = new AESDecrypter(record, password, salt, verifier, utf8Passwords);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // Unlike zip4j, which in one call hands out the leftover block and then reads on to fill
        // the request, this returns only the leftover bytes, and a request of 16 or more bytes is
        // cut to whole 16-byte blocks (40 asks 32).
        if (pendingLength > 0) {
            int n = Math.min(len, pendingLength);
            System.arraycopy(block, pendingOffset, b, off, n);
            pendingOffset += n;
            pendingLength -= n;
            return n;
        }
        if (len < 16) {
            int n = readBlocks(block, 0, 16);
            if (n == -1) {
                return -1;
            }
            pendingOffset = 0;
            pendingLength = n;
            return read(b, off, len);
        }
        return readBlocks(b, off, len - len % 16);
    }

    private int readBlocks(byte[] b, int off, int len) throws IOException {
        int total = 0;
        while (total < len) {
            int n = source.read(b, off + total, len - total);
            if (n == -1) {
                break;
            }
            total += n;
        }
        if (total == 0) {
            verifyMac();
            return -1;
        }
        decrypter.decryptData(b, off, total);
        return total;
    }

    private void verifyMac() throws IOException {
        byte[] stored = new byte[10];
        source.readRaw(stored);
        if (!Arrays.equals(stored, decrypter.getCalculatedAuthenticationBytes(10))) {
            throw new ZipException("Reached end of data for this entry, but aes verification failed");
        }
    }
}
