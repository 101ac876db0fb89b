/*
 * Binds each ItemData of the centre tile's list into a vertical row whose image Glide loads while
 * a shimmer placeholder runs, and ImageLoadListener gets the holder and item for the load result.
 * A tap stores the row's adapter position in selectedPosition and passes that position to
 * ItemActionHandler.handleItemClick, so the handler looks items up by index.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.ShimmerFrameLayout;

import ir.lorrenia.Activity.GM;

import java.util.List;

import org.garranix.garranix.R;
import org.garranix.garranix.databinding.ItemVerticalBinding;

/**
 * Adapter of the game menu's vertical list: the items (ItemData) of the tile in the centre, each an
 * image that shimmers until it has loaded. A tap goes to the ItemActionHandler.
 */
public final class ListState extends ItemAdapter {
    public final GM activity;
    public final List items;
    public final ItemActionHandler handler;
    /**
     * Stays -1 until a row is tapped.
     */
    public int selectedPosition = -1;

    public ListState(GM activity, List items, ItemActionHandler handler) {
        this.activity = activity;
        this.items = items;
        this.handler = handler;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ShimmerFrameLayout shimmerLayout;

        public Holder(ItemVerticalBinding binding) {
            super(binding.getRoot());
            image = binding.itemVer;
            shimmerLayout = binding.shimmerLayoutVert;
        }
    }

    @Override
    public final int getItemCount() {
        // A null list is shown as empty instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new Holder(ItemVerticalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        ItemData item = (ItemData) items.get(position);
        // Rows are reused, so each bind hides the previous image and restarts the shimmer before
        // the new load starts.
        h.image.setVisibility(View.INVISIBLE);
        h.shimmerLayout.setVisibility(View.VISIBLE);
        h.shimmerLayout.startShimmer();
        // A load gives up after 20000 ms, and the error drawable is shown when it fails.
        Glide.with(activity)
                .load(item.imageUrl)
                .timeout(20000)
                .error(R.drawable.eroor)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(new ImageLoadListener(h, item))
                .into(h.image);
        h.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, because rows can
            // move after binding. NO_POSITION means the row is being removed or not yet laid out,
            // and the tap is dropped.
            int pos = h.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            selectedPosition = pos;
            handler.handleItemClick(pos);
        });
    }
}
