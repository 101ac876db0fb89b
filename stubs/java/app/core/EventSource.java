package app.core;

/**
 * Stand-in for the ads SDK's event source listener (not rebuilt), and for ExoPlayer's media-source
 * event dispatcher as DispatchRunnable names it: the id of the media period its events concern.
 */
public class EventSource {
    public Object id;
}
