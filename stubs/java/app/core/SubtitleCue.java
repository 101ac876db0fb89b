package app.core;

/** Stand-in for an ExoPlayer cue; EMPTY marks a gap. */
public class SubtitleCue {
    public static final SubtitleCue EMPTY = new SubtitleCue();
}
