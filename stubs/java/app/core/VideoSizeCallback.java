package app.core;

/** Stand-in for the video-size event sent to the player's listeners. */
public final class VideoSizeCallback {
    public final VideoSize size;

    public VideoSizeCallback(VideoSize size) {
        this.size = size;
    }
}
