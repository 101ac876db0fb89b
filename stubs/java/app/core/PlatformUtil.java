package app.core;

// Stand-in for an internal class of ExoPlayer (not served): PlatformUtil.
public class PlatformUtil {
    public static int SDK_INT;
}
