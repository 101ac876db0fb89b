package app.core;

/** Stand-in for outlined constants of ExoPlayer's Util. */
public final class ObjectUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];
}
