package app.core;

import android.animation.AnimatorSet;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** A coin tile: its image, the drawable it shows, the size last applied and its running pulse. */
public final class CoinViewHolder extends RecyclerView.ViewHolder {
    public ImageView coinImage;
    public int coinValue;
    public int lastWidth;
    public int lastHeight;
    public boolean pendingAnimation;
    public boolean animating;
    public AnimatorSet animatorSet;

    public CoinViewHolder(View itemView) {
        super(itemView);
    }
}
