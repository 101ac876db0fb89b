package app.core;

// Stand-in for the Google Mobile Ads SDK's outcome of a parent ad load (not served): the state, a
// cached ad if one was found, and the extras.
public final class LoadOutcome {
    public AdState state;
    public Cached cached;
    public Object extras;

    /** A cached ad and the listener told about its info. */
    public static final class Cached {
        public Listener listener;
    }

    /** Hears the info of a cached ad. */
    public interface Listener {
        void onInfo(Object info);
    }
}
