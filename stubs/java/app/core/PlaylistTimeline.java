// Stands in for the playlist timeline of the copied ExoPlayer player internals (not public): the
// timelines of its sources, one after the other.
package app.core;

public class PlaylistTimeline extends MediaTimeline {
    public final MediaTimeline[] timelines;

    public PlaylistTimeline(MediaTimeline[] timelines) {
        this.timelines = timelines;
    }

    @Override
    public boolean isEmpty() {
        for (MediaTimeline timeline : timelines) {
            if (!timeline.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public PeriodInfo getPeriod(Object uid, PeriodInfo period) {
        for (MediaTimeline timeline : timelines) {
            PeriodInfo found = timeline.getPeriod(uid, period);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
