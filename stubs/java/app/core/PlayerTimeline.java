package app.core;

// Stand-in for ExoPlayer's Timeline as the Google Mobile Ads SDK bundles it (not served): one
// window whose periods have the given uids.
public class PlayerTimeline {
    public final Object[] periodUids;

    public PlayerTimeline(Object[] periodUids) {
        this.periodUids = periodUids;
    }

    public boolean isEmpty() {
        return periodUids.length == 0;
    }

    public Object getUidOfPeriod(int periodIndex) {
        return periodUids[periodIndex];
    }

    public int getIndexOfPeriod(Object uid) {
        for (int i = 0; i < periodUids.length; i++) {
            if (periodUids[i].equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    public PlayerPeriod getPeriod(int periodIndex, PlayerPeriod period, boolean setIds) {
        period.windowIndex = 0;
        period.uid = setIds ? periodUids[periodIndex] : null;
        return period;
    }
}
