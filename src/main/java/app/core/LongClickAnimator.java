/*
 * Handles long presses on two kinds of row, selected by kind: 0 for a coin grid row, 1 for a
 * server row. A coin row gets one pulse-scale animation per press, and its bound and absolute
 * positions go to a PulseScaleEnd callback. A server row plays scale_down with a
 * ButtonAnimationListener attached. Each press is reported as consumed.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import org.garranix.garranix.R;

public final class LongClickAnimator implements View.OnLongClickListener {
    /**
     * onLongClick casts source and holder according to this value: 0 comes from the coin
     * constructor, 1 from the server one.
     */
    public final int kind;
    public final ItemAdapter source;
    public final RecyclerView.ViewHolder holder;

    public LongClickAnimator(CoinGridAdapter coinGridAdapter, CoinViewHolder coinViewHolder) {
        this.kind = 0;
        this.source = coinGridAdapter;
        this.holder = coinViewHolder;
    }

    public LongClickAnimator(ServerHolder serverHolder, ServerItemHolder serverItemHolder, int i) {
        this.kind = 1;
        this.source = serverHolder;
        this.holder = serverItemHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                CoinGridAdapter coinGridAdapter = (CoinGridAdapter) this.source;
                CoinViewHolder coinViewHolder = (CoinViewHolder) this.holder;
                // Nothing happens without a stateStore, and the animating flag stops a second
                // pulse from starting while it stays true.
                if (coinGridAdapter.stateStore != null && !coinViewHolder.animating) {
                    // A holder no longer bound to this adapter has no position, so nothing
                    // animates.
                    int i = coinViewHolder.getBindingAdapterPosition();
                    if (i != -1) {
                        int i2 = coinViewHolder.getAbsoluteAdapterPosition();
                        // Set before the animation starts, so repeated long presses do nothing
                        // until the flag is cleared.
                        coinViewHolder.animating = true;
                        PulseScaleEnd pulseScaleEnd = new PulseScaleEnd(coinGridAdapter, coinViewHolder, i, i2);
                        // Cancels any view animation still running so it does not compete with the
                        // pulse.
                        coinViewHolder.itemView.animate().cancel();
                        CoinGridAdapter.pulseScale(coinViewHolder, 0.82f, 150L, 180L, 1.5f, pulseScaleEnd);
                    }
                }
                break;
            default:
                ServerHolder serverHolder = (ServerHolder) this.source;
                ServerItemHolder serverItemHolder = (ServerItemHolder) this.holder;
                // Without a listener, a long press on a server row is still consumed but shows
                // nothing.
                if (serverHolder.listener != null) {
                    View view2 = serverItemHolder.itemView;
                    Animation loadAnimation = AnimationUtils.loadAnimation(serverHolder.activity, R.anim.scale_down);
                    view2.startAnimation(loadAnimation);
                    loadAnimation.setAnimationListener(new ButtonAnimationListener(serverHolder, view2));
                    break;
                }
                break;
        }
        return true;
    }
}
