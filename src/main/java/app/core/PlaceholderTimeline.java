/*
 * Wraps an ExoPlayer timeline and renames uids on the way out and back in. A period uid equal to
 * the replacement is reported as the shared placeholder object, and getIndexOfPeriod maps the
 * placeholder back before asking the wrapped timeline. A window uid equal to the stored original
 * is reported as the single-window uid.
 */
package app.core;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ForwardingTimeline;
import com.google.android.exoplayer2.util.Util;

public final class PlaceholderTimeline extends ForwardingTimeline {
    public static final Object NULL_TIMELINE_PLACEHOLDER = new Object();
    public final Object originalNull;
    public final Object nullReplacement;

    /**
     * @param timeline    The timeline to forward calls to.
     * @param original    Window uid reported as {@link Window#SINGLE_WINDOW_UID}.
     * @param replacement Period uid reported as the placeholder uid.
     */
    public PlaceholderTimeline(Timeline timeline, Object original, Object replacement) {
        super(timeline);
        this.originalNull = original;
        this.nullReplacement = replacement;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        Object translatedUid = uid;
        if (NULL_TIMELINE_PLACEHOLDER == translatedUid) {
            // With no replacement set, the placeholder itself is forwarded, so the wrapped
            // timeline decides its index.
            translatedUid = this.nullReplacement != null ? this.nullReplacement : translatedUid;
        }
        return timeline.getIndexOfPeriod(translatedUid);
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        // Only rewritten when setIds is true, because otherwise the caller did not ask for ids.
        if (Util.areEqual(period.uid, this.nullReplacement) && setIds) {
            period.uid = NULL_TIMELINE_PLACEHOLDER;
        }
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object originalUid = timeline.getUidOfPeriod(periodIndex);
        return Util.areEqual(originalUid, this.nullReplacement) ? NULL_TIMELINE_PLACEHOLDER : originalUid;
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long positionProjection) {
        timeline.getWindow(windowIndex, window, positionProjection);
        if (Util.areEqual(window.uid, this.originalNull)) {
            window.uid = Window.SINGLE_WINDOW_UID;
        }
        return window;
    }
}
