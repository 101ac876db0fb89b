// Stands in for the copied ExoPlayer player internals (ExoPlayerImpl, not public) as the merged
// classes touch them: the state they read and write, play-when-ready, the output surface, the
// renderer volume and the events sent to its listeners.
package app.core;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public class ConnectionController {
    public int pendingAcks;
    public int discontinuityReason;
    public int changeReason;
    public boolean hasPendingDiscontinuity;
    public int maskingIndex = -1;
    public long maskingPositionMs;
    public PlaybackState playbackState;
    public final List sourceHolders = new ArrayList();
    public final PeriodInfo period = new PeriodInfo();
    public VideoSize pendingVideoSize;
    public final Events handler = new Events();
    public ConnectionManager manager;
    public AudioFocusController audioFocus;
    public float volume = 1f;
    public float rendererVolume = 1f;
    public boolean playWhenReady;
    public Surface surface;

    /** The events sent to the player's listeners, in order. */
    public static final class Events {
        public final List<Object[]> sent = new ArrayList<>();

        public void sendMessage(int event, Object callback) {
            sent.add(new Object[]{event, callback});
        }
    }

    public boolean isActive() {
        return playWhenReady;
    }

    /** A play command of -1 (do not play) keeps the player paused whatever playWhenReady says. */
    public void applyState(int playerCommand, int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady && playerCommand != -1;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /** Message 2 to the audio renderers (track type 1) sets their volume. */
    public void sendRendererMessage(int trackType, int messageType, Object payload) {
        if (trackType == 1 && messageType == 2) {
            rendererVolume = (Float) payload;
        }
    }

    public void updateState(PlaybackState state, int ackCount, int changeReason, boolean discontinuity,
                            int discontinuityReason, long discontinuityPositionUs, int mediaItemIndex, boolean seek) {
        this.playbackState = state;
    }
}
