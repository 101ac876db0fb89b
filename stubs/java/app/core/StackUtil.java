package app.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Stand-in for the Google Mobile Ads SDK's stack-trace hasher (not served): the digest of the
// text with the named algorithm, or null when the algorithm is unavailable.
public final class StackUtil {
    private StackUtil() {}

    public static byte[] hash(String text, String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
