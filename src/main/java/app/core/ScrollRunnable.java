package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of the game menu's horizontal list (kind 1): tiles shrink and fade with their
 * distance from the centre while it moves, and once it rests the centred tile's list is shown.
 */
public final class ScrollRunnable extends RecyclerView.OnScrollListener {
    public final SnapPlaybackHelper helper;
    public final int kind;

    public ScrollRunnable(SnapPlaybackHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        helper.applyScaleEffect();
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) helper.notifyCenterChanged();
    }
}
