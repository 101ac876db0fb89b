package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.exoplayer2.Player;

/**
 * End of the fullscreen fade-out: the shared view hides, the player goes back to its row at the
 * position it had, and plays on if it was playing.
 */
public final class FullscreenExitListener extends AnimatorListenerAdapter {
    public final VideoListAdapter adapter;
    public final AutoSizeTextHolder holder;
    public final long position;
    public final boolean resume;

    public FullscreenExitListener(VideoListAdapter adapter, AutoSizeTextHolder holder, long position, boolean resume) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.resume = resume;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        VideoListAdapter adapter = this.adapter;
        adapter.fullscreenContainer.setVisibility(View.GONE);
        adapter.inFullscreen = false;
        if (adapter.fullscreenHolder == holder) {
            adapter.fullscreenHolder = null;
        }
        // The row may have released its player while the fade ran.
        if (holder.sourceHolder == null) {
            return;
        }
        holder.playerView.setPlayer(holder.sourceHolder);
        holder.sourceHolder.seekTo(position);
        holder.sourceHolder.setPlayWhenReady(resume);
        if (holder.sourceHolder.getPlaybackState() == Player.STATE_READY) {
            holder.blurView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }
    }
}
