package app.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ExoPlayer's SphericalGLSurfaceView surface state and listeners, and for the video
 * renderer that the ads SDK's player builds (that player is not rebuilt).
 */
public class VideoRenderer implements MediaRenderer {
    public Context context;
    public Handler handler;
    public PlaybackEventListener listener;

    public VideoRenderer(Context context, Handler handler, PlaybackEventListener listener) {
        this.context = context;
        this.handler = handler;
        this.listener = listener;
    }

    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
