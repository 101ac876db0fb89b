package app.core;

import android.view.View;

/** A tap on a coin tile: a short pulse (unless one runs), then the grid's callbacks get the tile (-1 if it is dimmed). */
public final class CoinClickHandler implements View.OnClickListener {
    public final CoinGridAdapter adapter;
    public final CoinViewHolder holder;
    public final boolean dimmed;

    public CoinClickHandler(CoinGridAdapter adapter, CoinViewHolder holder, boolean dimmed) {
        this.adapter = adapter;
        this.holder = holder;
        this.dimmed = dimmed;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == -1 || adapter.callbacks == null) {
            return;
        }
        // A pulse already running on the tile (a long press) is left to finish.
        if (holder.animatorSet == null) {
            holder.itemView.animate().cancel();
            CoinGridAdapter.pulseScale(holder, 0.92f, 90L, 140L, 2f, null);
        }
        adapter.callbacks.handleRewardResult(dimmed ? -1 : position);
    }
}
