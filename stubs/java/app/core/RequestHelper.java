package app.core;

/** Stand-in for ExoPlayer's RTSP request defaults (no extra headers). */
public final class RequestHelper {
    public static final RequestHelper INSTANCE = new RequestHelper();
}
