/*
 * One click class serves two roles chosen by kind, and target holds either the row's ExoPlayer
 * (kind 0) or its holder (kind 1). The fullscreen path keeps its state on VideoListAdapter: the
 * lazily created container, its player view, the inFullscreen flag and the holder shown
 * fullscreen. The kind 0 listener set on the fullscreen view lets taps there toggle the same
 * player.
 */
package app.core;

import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import org.garranix.garranix.R;

/**
 * Kind 0, a tap on a row's video: plays or pauses it. Kind 1, the row's fullscreen button: moves the
 * row's player into the shared fullscreen view over the screen, in landscape.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final int kind;
    public final Object target;

    public PlayerClickListener(VideoListAdapter adapter, int kind, Object target) {
        this.adapter = adapter;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            ExoPlayer player = (ExoPlayer) target;
            // Flipping playWhenReady pauses or resumes without releasing the player or losing its
            // position.
            player.setPlayWhenReady(!player.getPlayWhenReady());
            return;
        }
        AutoSizeTextHolder holder = (AutoSizeTextHolder) target;
        VideoListAdapter adapter = this.adapter;
        // Ignored while already in fullscreen or when the row has no player yet.
        if (adapter.inFullscreen || holder.sourceHolder == null) {
            return;
        }
        // Built on first use and added to the activity's content view, then reused by later
        // clicks.
        if (adapter.fullscreenContainer == null) {
            ViewGroup content = adapter.activity.findViewById(android.R.id.content);
            adapter.fullscreenContainer = (FrameLayout) LayoutInflater.from(adapter.activity)
                    .inflate(R.layout.full_screen_video, content, false);
            content.addView(adapter.fullscreenContainer);
            adapter.playerView = adapter.fullscreenContainer.findViewById(R.id.playerViewfull);
            adapter.fullscreenContainer.findViewById(R.id.fullscreen_progress).setVisibility(View.GONE);
            adapter.fullscreenContainer.findViewById(R.id.fullscreenBlurOverlay).setVisibility(View.GONE);
        }
        adapter.inFullscreen = true;
        adapter.fullscreenHolder = holder;
        adapter.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // switchTargetView moves the player from the row's view to the fullscreen view, so only
        // one view renders it at a time.
        PlayerView.switchTargetView(holder.sourceHolder, holder.playerView, adapter.playerView);
        adapter.playerView.setOnClickListener(new PlayerClickListener(adapter, 0, holder.sourceHolder));
        // Cancelling first keeps an unfinished fade from overriding the new fade-in from alpha 0
        // to 1 over 300 ms.
        adapter.fullscreenContainer.animate().cancel();
        adapter.fullscreenContainer.setAlpha(0f);
        adapter.fullscreenContainer.setVisibility(View.VISIBLE);
        adapter.fullscreenContainer.bringToFront();
        adapter.fullscreenContainer.animate().alpha(1f).setDuration(300).setListener(null).start();
    }
}
