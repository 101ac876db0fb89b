package app.core;

/** Stand-in for ExoPlayer's LoadEventInfo / MediaLoadData of a media source event. */
public class EventInfo {
}
