/*
 * Overrides both forms of startScroll so that any scroll a pager starts runs for scrollDuration
 * milliseconds, whatever duration the caller passed.
 */
package app.core;

import android.content.Context;
import android.widget.Scroller;

/**
 * A pager scroller whose every scroll takes scrollDuration milliseconds.
 */
public final class FixedSpeedScroller extends Scroller {
    /**
     * Read at the start of each scroll, so a change applies from the next scroll on.
     */
    public int scrollDuration = 250;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is dropped.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
