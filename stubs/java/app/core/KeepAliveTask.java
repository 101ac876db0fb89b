package app.core;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for ExoPlayer's RtspClient keep-alive: sends OPTIONS every 30 s once started. */
public final class KeepAliveTask implements Runnable {
    public final RtspSession session;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean started;

    public KeepAliveTask(RtspSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        session.builder.send(session.builder.buildRequest(4, session.sessionId, RequestHelper.INSTANCE, session.requestUri));
        // Reposts itself every 30 s, and this stub has no close to remove it, unlike ExoPlayer's
        // monitor.
        handler.postDelayed(this, 30000L);
    }
}
