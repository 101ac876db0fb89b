package app.core;

/** Stand-in for ExoPlayer's RtspSessionTiming: the range start. */
public final class PlayRange {
    public static final PlayRange NONE = new PlayRange(0);
    public final long startTimeUs;

    public PlayRange(long startTimeUs) {
        this.startTimeUs = startTimeUs;
    }

    /**
     * Only the range start is read here; ExoPlayer's session timing also keeps the stop time.
     */
    public static PlayRange parseRange(String header) {
        int eq = header.indexOf('=');
        int dash = header.indexOf('-');
        String start = header.substring(eq + 1, dash > eq ? dash : header.length()).trim();
        return new PlayRange(start.equals("now") ? 0 : (long) (Double.parseDouble(start) * 1000000));
    }
}
