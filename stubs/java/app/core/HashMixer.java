package app.core;

/**
 * Stand-in for a stateless factory of the ads SDK's component graph (the ads service is not
 * rebuilt), and two outlined helpers that the copied code calls under this name.
 */
public final class HashMixer extends UnbuiltFactory {
    public static final HashMixer INSTANCE = new HashMixer();

    /** The ads SDK's error report of a code and message (the cause is not kept). */
    public static AdError create(int code, String message, Object cause) {
        return new AdError(code, message);
    }

    /** An RTP sequence number wrapped to 16 bits. */
    public static int mix(int value) {
        return Math.floorMod(value, 65536);
    }
}
