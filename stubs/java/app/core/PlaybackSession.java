package app.core;

// Stand-in for the Google Mobile Ads SDK's video playback session (not served).
public class PlaybackSession {
    public boolean enabled;
}
