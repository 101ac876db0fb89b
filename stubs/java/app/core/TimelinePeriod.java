package app.core;

// Stand-in for ExoPlayer's Timeline.Period as the Google Mobile Ads SDK bundles it (not served).
public class TimelinePeriod {
    public long positionInWindowUs;
    public long[] adGroupTimesUs = new long[0];

    /** The first ad group after the position, or -1 when none follows. */
    public int getAdGroupIndexAfterPositionUs(long positionUs) {
        for (int i = 0; i < adGroupTimesUs.length; i++) {
            if (adGroupTimesUs[i] > positionUs) {
                return i;
            }
        }
        return -1;
    }
}
