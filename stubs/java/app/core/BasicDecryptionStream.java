/*
 * In mode 1, reads the 12-byte header, then decrypts each read with zip4j's StandardDecrypter;
 * otherwise passes bytes through.
 */
package app.core;

import net.lingala.zip4j.crypto.StandardDecrypter;

import java.io.IOException;

// Stand-in for zip4j's NoCipherInputStream (mode 0) and ZipStandardCipherInputStream (mode 1),
// package-private in zip4j: mode 1 reads the 12-byte header and decrypts with zip4j's public
// StandardDecrypter.
public class BasicDecryptionStream extends EntryDecryptionStream {
    public final int mode;
    public final StandardDecrypter decrypter;

    public BasicDecryptionStream(LimitedEntryStream source, LocalEntryHeader header, char[] password, int bufferSize,
            boolean utf8Passwords, int mode) throws IOException {
        super(source, header);
        this.mode = mode;
        if (mode == 1) {
            byte[] headerBytes = new byte[12];
            source.readRaw(headerBytes);
            decrypter = new StandardDecrypter(password, header.crc, header.lastModifiedTime, headerBytes, utf8Passwords);
        } else {
            decrypter = null;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = source.read(b, off, len);
        if (n > 0 && decrypter != null) {
            decrypter.decryptData(b, off, n);
        }
        return n;
    }
}
