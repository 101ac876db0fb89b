package app.core;

/**
 * Stand-in for ExoPlayer's CeaUtil.consume (both copies): consumes the SEI user data; no caption
 * samples are emitted.
 */
public final class UserDataParser {
    public static void parse(long timeUs, ParsableBytes data, Object[] outputs) {
        data.skipBytes(data.bytesLeft());
    }
}
