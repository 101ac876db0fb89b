/*
 * Shows one banner ad view per placement string in the list. Binding either reveals a view whose
 * placement is already in boundPlacements, or hides the view, sets its placement and listener, and
 * posts a delayed runnable on the main thread. Detaching cancels that runnable, drops the
 * listener, tries to destroy the view and removes its placement from boundPlacements, so the next
 * bind starts over.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.adivery.sdk.AdiveryBannerAdView;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;

public final class AdBannerAdapter extends ItemAdapter {

    public final List placements;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This class only removes entries; binding shows the view directly for any placement found
     * here.
     */
    public final HashSet boundPlacements = new HashSet();

    public AdBannerAdapter(List placements) {
        this.placements = placements;
    }

    @Override
    public final int getItemCount() {
        return placements.size();
    }

    @Override
    public final long getItemId(int pos) {
        // Ids equal positions, so an item's id changes if the list is reordered.
        return (long) pos;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        AdiveryBannerAdView adView = new AdiveryBannerAdView(parent.getContext());
        // -1 is MATCH_PARENT, so the banner fills its parent in both directions.
        adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new BannerHolder(adView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BannerHolder holder = (BannerHolder) viewHolder;
        String placement = (String) placements.get(position);
        AdiveryBannerAdView adView = (AdiveryBannerAdView) holder.itemView;
        holder.placementId = placement;

        if (boundPlacements.contains(placement)) {
            adView.setVisibility(View.VISIBLE);
        } else {
            // The view stays hidden on this path, and the runnable is kept on the holder so
            // onViewDetached can remove it if the view leaves before the 200 ms pass.
            adView.setVisibility(View.GONE);
            adView.setPlacementId(placement);
            adView.setBannerAdListener(new BannerLoadListener(this, adView, placement));
            TaskRunnable loader = new TaskRunnable(adView, 2);
            holder.pendingLoad = loader;
            mainHandler.postDelayed(loader, 200L);
        }
    }

    @Override
    public final void onViewDetached(RecyclerView.ViewHolder viewHolder) {
        BannerHolder holder = (BannerHolder) viewHolder;
        View view = holder.itemView;
        if (view instanceof AdiveryBannerAdView) {
            AdiveryBannerAdView adView = (AdiveryBannerAdView) view;
            if (holder.pendingLoad != null) {
                mainHandler.removeCallbacks(holder.pendingLoad);
                holder.pendingLoad = null;
            }

            try {
                adView.setBannerAdListener(null);
            } catch (Exception e) {
            }

            // destroy is looked up by reflection, and any failure, including its absence, is
            // ignored.
            try {
                Method destroyMethod = adView.getClass().getMethod("destroy");
                destroyMethod.invoke(adView);
            } catch (Exception e) {
            }

            // Removing the placement makes a later bind take the hidden, delayed setup path again.
            if (holder.placementId != null) {
                boundPlacements.remove(holder.placementId);
                holder.placementId = null;
            }
        }
    }
}
