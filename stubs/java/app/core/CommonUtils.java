package app.core;

/** Stand-in for outlined helpers: string join and a track's format registration. */
public final class CommonUtils {
    public static String joinThree(String a, String b, String c) {
        return a + b + c;
    }

    public static void registerListener(TrackFormatBuilder builder, CaptionOutput output) {
        output.format(builder.build());
    }
}
