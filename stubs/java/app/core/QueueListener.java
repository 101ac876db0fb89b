package app.core;

/** Stand-in for ExoPlayer's analytics queue listener: its collector. */
public class QueueListener {
    public Object collector;
}
