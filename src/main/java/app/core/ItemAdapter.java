package app.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base adapter for item lists. By default every item has view type 0 and id -1, and stable ids are
 * off unless a subclass sets hasStableIds.
 */
public abstract class ItemAdapter {
    public final AdapterObservable observer;

    public final int strategy;

    public boolean hasStableIds;

    public ItemAdapter() {
        this.observer = new AdapterObservable();
        // The strategy is fixed at 1 for every instance.
        this.strategy = 1;
        this.hasStableIds = false;
    }

    public int getItemViewType(final int i) {
        return 0;
    }

    public long getItemId(final int i) {
        return -1L;
    }

    public abstract int getItemCount();

    public abstract void onBindViewHolder(final ItemViewHolder view, final int i);

    public abstract ItemViewHolder onCreateViewHolder(final ViewGroup viewGroup);

    public void onViewRecycled(final ItemViewHolder view) {
    }

    public void onAttachedToRecyclerView(final RecyclerView tv) {
    }

    public void onDetachedFromRecyclerView(final RecyclerView tv) {
    }

    public void onViewAttached(final ItemViewHolder view) {
    }

    public void onViewDetached(final ItemViewHolder view) {
    }
}
