package app.core;

import java.util.List;

/**
 * Stand-in for ExoPlayer's Subtitle, which R8-merged classes implement under different method
 * names (TypedHolder and ComponentHolder); each overrides its own set.
 */
public interface CueTimeline {
    default List getDataAt(long timeUs) {
        throw new UnsupportedOperationException();
    }

    default long getLong(int index) {
        throw new UnsupportedOperationException();
    }

    default int getSize() {
        throw new UnsupportedOperationException();
    }

    default int indexOfTime(long timeUs) {
        throw new UnsupportedOperationException();
    }

    default List getCuesAt(long timeUs) {
        throw new UnsupportedOperationException();
    }

    default long getEventTime(int index) {
        throw new UnsupportedOperationException();
    }

    default int indexOfTimestamp(long timeUs) {
        throw new UnsupportedOperationException();
    }

    default int size2() {
        throw new UnsupportedOperationException();
    }
}
