package app.core;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * A row's player state on the row: the blur and the spinner cover the video while it buffers and
 * uncover it once it can play; a failed video keeps the blur and drops the spinner.
 */
public final class PlayerStateListener implements Player.Listener {
    public final VideoListAdapter adapter;
    public final AutoSizeTextHolder holder;
    public final ExoPlayer player;

    public PlayerStateListener(VideoListAdapter adapter, AutoSizeTextHolder holder, ExoPlayer player) {
        this.adapter = adapter;
        this.holder = holder;
        this.player = player;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // A holder rebound to another video has another player; this one no longer speaks for it.
        if (holder.sourceHolder != player) {
            return;
        }
        if (state == Player.STATE_BUFFERING) {
            holder.progressBar.setVisibility(View.VISIBLE);
        } else if (state == Player.STATE_READY) {
            holder.progressBar.setVisibility(View.GONE);
            holder.blurView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        if (holder.sourceHolder != player) {
            return;
        }
        holder.progressBar.setVisibility(View.GONE);
        holder.blurView.setVisibility(View.VISIBLE);
    }
}
