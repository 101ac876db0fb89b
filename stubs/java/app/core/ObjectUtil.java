package app.core;

/** Stand-in for outlined constants of ExoPlayer's Util, and its areEqual as the copied code names it. */
public final class ObjectUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int DEFAULT = 0;

    public static boolean equalIds(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static boolean equalKeys(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
