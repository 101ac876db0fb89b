package app.core;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

// Stand-in for ExoPlayer's PlaybackInfo (package-private): the player state that listener events
// report.
public final class PlayerSnapshot {
    /**
     * Only seven of PlaybackInfo's fields: ExoPlayer's class also holds the timeline, period id
     * and positions, which this stub lacks.
     */
    public final boolean loading;
    public final int playbackState;
    public final boolean playWhenReady;
    public final int suppressionReason;
    public final PlaybackParameters parameters;
    public final ExoPlaybackException error;
    public final TrackSelectorResult trackInfo;

    public PlayerSnapshot(boolean loading, int playbackState, boolean playWhenReady, int suppressionReason,
            PlaybackParameters parameters, ExoPlaybackException error, TrackSelectorResult trackInfo) {
        this.loading = loading;
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
        this.suppressionReason = suppressionReason;
        this.parameters = parameters;
        this.error = error;
        this.trackInfo = trackInfo;
    }

    public boolean isPlaying() {
        return playbackState == Player.STATE_READY && playWhenReady
                && suppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE;
    }
}
