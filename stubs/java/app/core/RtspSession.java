package app.core;

import android.net.Uri;
import android.util.SparseArray;
import java.io.IOException;

/** Stand-in for ExoPlayer's RtspClient state that its message listener reads and updates. */
public class RtspSession {
    public ImmutableMapBuilder builder;
    public final SparseArray pendingRequests = new SparseArray();
    public ActionListener listener;
    public Object authority;
    public boolean retriedAuth;
    public Challenge challenge;
    public int state = -1;
    public Uri requestUri;
    public String sessionId;
    public String userAgent;
    public KeepAliveTask keepAliveTask;
    public long seekTimeUs = -9223372036854775807L;
    public Transport transport;
    public RtpPacketReceiver repository;
    public IOException failure;
    public boolean sessionReady;

    public static void handleFailure(RtspSession session, IOException error) {
        session.failure = error;
        session.state = -1;
    }

    public void onSessionReady() {
        sessionReady = true;
    }

    /** The playback side that sets up the RTP tracks. */
    public interface Transport {
        void setupTracks(int startIndex, ImmutableList rtpInfos);
    }
}
