package app.core;

/** Stand-in for GMA's ExoPlayer adapter: its event reporter. */
public class PlayerAdapter {
    public EventReporter events;
}
