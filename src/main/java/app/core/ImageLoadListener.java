/*
 * Glide calls one of the two callbacks when a request settles, and both run reveal. reveal picks
 * the views by holder type. A HorizontalViewHolder gets its image, names and status icon shown.
 * Any other holder is cast to ListState.Holder and gets only its image shown.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Ends a list item's shimmer once its image has loaded or failed (the error image then shows) and
 * shows the views that were hidden while it loaded. Glide still sets the image itself.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final RecyclerView.ViewHolder holder;

    public ImageLoadListener(RecyclerView.ViewHolder holder, Object item) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        reveal();
        // Returning false lets Glide go on to set the error or loaded drawable on the target
        // itself.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        reveal();
        return false;
    }

    private void reveal() {
        if (holder instanceof HorizontalViewHolder) {
            HorizontalViewHolder h = (HorizontalViewHolder) holder;
            h.shimmerLayout.stopShimmer();
            h.shimmerLayout.setVisibility(View.GONE);
            h.image.setVisibility(View.VISIBLE);
            h.nameFa.setVisibility(View.VISIBLE);
            h.nameEn.setVisibility(View.VISIBLE);
            h.statusIcon.setVisibility(View.VISIBLE);
        } else {
            // Any holder that is not a HorizontalViewHolder must be a ListState.Holder, or this
            // cast throws ClassCastException.
            ListState.Holder h = (ListState.Holder) holder;
            h.shimmerLayout.stopShimmer();
            h.shimmerLayout.setVisibility(View.GONE);
            h.image.setVisibility(View.VISIBLE);
        }
    }
}
