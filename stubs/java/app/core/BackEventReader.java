package app.core;

import android.window.BackEvent;

// Stand-in for androidx.activity's BackEventCompat Api34Impl (internal in androidx): reads a back
// event's fields.
public final class BackEventReader {
    public static final BackEventReader instance = new BackEventReader();

    public float getTouchX(BackEvent event) {
        return event.getTouchX();
    }

    public float getTouchY(BackEvent event) {
        return event.getTouchY();
    }

    public float getProgress(BackEvent event) {
        return event.getProgress();
    }

    public int getSwipeEdge(BackEvent event) {
        return event.getSwipeEdge();
    }
}
