package app.core;

/** Stand-in for ExoPlayer's frame-release timing: the frame duration and the deadline. */
public class FrameTimingHelper {
    public long frameDurationNs;
    public long deadlineNs;
}
