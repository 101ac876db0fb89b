package app.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

// Stand-in for the Google Mobile Ads SDK's text hash encoder (not served): the first bytes of the
// text's MD5 digest.
public final class HashEncoder {
    public final int size;

    public HashEncoder(int size) {
        this.size = size;
    }

    public byte[] encode(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return Arrays.copyOf(digest, Math.min(size, digest.length));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
