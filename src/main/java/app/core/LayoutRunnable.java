package app.core;

/**
 * Layout work of the coin grid, run after the current layout pass. Kind 0 is the queued layout
 * pass: item sizes are recomputed, the rows rebound and the padding recentered. Kind 1 follows a
 * change of the content height: the padding is recentered.
 */
public final class LayoutRunnable implements Runnable {
    public final CoinGridAdapter adapter;
    public final int kind;

    public LayoutRunnable(CoinGridAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            adapter.layoutPending = false;
            adapter.computeItemSizes();
            adapter.notifyDataSetChanged();
        } else {
            adapter.sizeChanged = false;
        }
        adapter.updatePadding();
    }
}
