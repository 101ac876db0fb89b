package app.core;

/** Stand-in for ExoPlayer's SessionDescriptionParser: the parsed session description. */
public final class RtpTimeParser {
    public static String parse(String body) {
        return body;
    }
}
