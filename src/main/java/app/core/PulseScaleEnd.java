package app.core;

/**
 * End of a long-press pulse on a coin tile: the tile may pulse again, and the adapter's listener
 * is told the tile's position if the tile still shows that item.
 */
public final class PulseScaleEnd implements Runnable {
    public final CoinGridAdapter adapter;
    public final CoinViewHolder holder;
    public final int position;
    public final int boundPosition;

    public PulseScaleEnd(CoinGridAdapter adapter, CoinViewHolder holder, int position, int boundPosition) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.boundPosition = boundPosition;
    }

    @Override
    public final void run() {
        holder.animating = false;
        if (holder.getAbsoluteAdapterPosition() == boundPosition && adapter.stateStore != null) {
            adapter.stateStore.onValueChanged(position);
        }
    }
}
