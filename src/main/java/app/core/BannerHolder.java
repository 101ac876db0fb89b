package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One banner page: the placement it shows and its pending delayed load.
 */
public final class BannerHolder extends RecyclerView.ViewHolder {
    public String placementId;
    public Runnable pendingLoad;

    public BannerHolder(View itemView) {
        super(itemView);
    }
}
