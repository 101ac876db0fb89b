package app.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base adapter for item lists. By default every item has view type 0 and id -1, and stable ids are
 * off unless a subclass sets them. Subclasses build holders without a view type and are told of
 * attach and detach through onViewAttached and onViewDetached.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public int getItemViewType(final int i) {
        return 0;
    }

    @Override
    public long getItemId(final int i) {
        return -1L;
    }

    @Override
    public abstract int getItemCount();

    @Override
    public abstract void onBindViewHolder(final RecyclerView.ViewHolder view, final int i);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        return onCreateViewHolder(viewGroup);
    }

    @Override
    public void onViewRecycled(final RecyclerView.ViewHolder view) {
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView tv) {
    }

    @Override
    public void onDetachedFromRecyclerView(final RecyclerView tv) {
    }

    public void onViewAttached(final RecyclerView.ViewHolder view) {
    }

    public void onViewDetached(final RecyclerView.ViewHolder view) {
    }

    @Override
    public final void onViewAttachedToWindow(final RecyclerView.ViewHolder view) {
        onViewAttached(view);
    }

    @Override
    public final void onViewDetachedFromWindow(final RecyclerView.ViewHolder view) {
        onViewDetached(view);
    }
}
