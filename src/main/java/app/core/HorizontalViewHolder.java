/*
 * Holds a tile's image, shimmer placeholder, two name labels and status icon. The constructor sets
 * none of them, so each stays null until assigned. ImageLoadListener swaps the shimmer for these
 * views.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of one item_horizontal tile.
 */
public final class HorizontalViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public ShimmerFrameLayout shimmerLayout;
    public TextView nameFa;
    public TextView nameEn;
    public ImageView statusIcon;

    public HorizontalViewHolder(View itemView) {
        super(itemView);
    }
}
