package app.core;

/** Stand-in for ExoPlayerImpl's MediaSourceHolderSnapshot: its timeline. */
public class SourceHolder {
    public MediaTimeline timeline;
}
