package app.core;

import com.google.android.exoplayer2.Timeline;

// Stand-in for ExoPlayer's DefaultPlaybackSessionManager as its session descriptors read it (the
// fields are private there): the window and period it reuses for timeline lookups.
public final class SessionTracker {
    public final Timeline.Window window = new Timeline.Window();
    public final Timeline.Period period = new Timeline.Period();
}
