package app.core;

import android.os.Looper;
import java.util.HashSet;

/** Stand-in for ExoPlayer's DefaultDrmSessionManager state. */
public class SessionManager {
    public int prepareCount;
    public Looper playbackLooper;
    public final HashSet preacquiredSessions = new HashSet();

    /**
     * Always null; ExoPlayer acquires a session.
     */
    public Object acquireSession(Looper looper, Object eventDispatcher, Object format, boolean shouldReleasePreacquired) {
        return null;
    }
}
