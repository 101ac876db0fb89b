package app.core;

// Stand-in for ExoPlayer's MediaLoadData as this copy names it (not served).
public class EventData {
}
