package app.core;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.garranix.garranix.R;

/** RecyclerView adapter that owns the layout-size cache, the cached recycler view, and the entry-animation controller. */
public final class CoinGridAdapter extends ItemAdapter {
    /** Left padding of the recycler view, captured on attach. */
    public int paddingLeft;

    /** Top padding of the recycler view, captured on attach. */
    public int paddingTop;

    /** Right padding of the recycler view, captured on attach. */
    public int paddingRight;

    /** Bottom padding of the recycler view, captured on attach. */
    public int paddingBottom;

    public final AppCompatActivity activity;
    public final List<Integer> coins;
    public final CoinCallbacks callbacks;
    public final IntListener stateStore;

    public RecyclerView recyclerView;

    /** Per-position alpha applied on bind. */
    public final HashMap<Integer, Float> alphaByPosition = new HashMap<>();

    /** Highest position that the entry-slide animation has played for. Scrolling back up doesn't replay. */
    public int lastAnimatedPosition = -1;

    public final boolean animateEntries = true;

    /**
     * Both start at zero, meaning not yet computed; a holder sized while zero is resized once real
     * values exist.
     */
    public int itemWidth = 0, itemHeight = 0;

    /** Set while a layout pass is queued so it isn't posted twice. */
    public boolean layoutPending = false;

    /** Centers the content on the parent's vertical middle when enabled. */
    public boolean centerContent = false;

    /** Content height measured by the last padding update. */
    public int cachedContentHeight = -1;

    public boolean sizeChanged = false;
    /**
     * The same listener instance is added on attach and removed on detach, so it must stay this
     * one object for the removal to match.
     */
    public final LayoutChangeListener layoutChangeListener = new LayoutChangeListener(this, 1);

    public CoinGridAdapter(final AppCompatActivity activity,
                           final ArrayList<Integer> coins,
                           final CoinCallbacks callbacks,
                           final IntListener stateStore) {
        this.activity = activity;
        this.coins = coins;
        this.callbacks = callbacks;
        this.stateStore = stateStore;
    }

    /** Plays a scale-down followed by an overshooting scale back to full size on a coin item. */
    public static void pulseScale(@NonNull final CoinViewHolder holder,
                                  final float scale,
                                  final long upDuration,
                                  final long settleDuration,
                                  final float tension,
                                  @Nullable final Runnable onEnd) {
        final View v = holder.itemView;
        final ObjectAnimator dX = ObjectAnimator.ofFloat(v, View.SCALE_X, 1f, scale);
        final ObjectAnimator dY = ObjectAnimator.ofFloat(v, View.SCALE_Y, 1f, scale);
        dX.setDuration(upDuration);
        dY.setDuration(upDuration);

        final ObjectAnimator uX = ObjectAnimator.ofFloat(v, View.SCALE_X, scale, 1f);
        final ObjectAnimator uY = ObjectAnimator.ofFloat(v, View.SCALE_Y, scale, 1f);
        uX.setDuration(settleDuration);
        uY.setDuration(settleDuration);
        // A higher tension swings further past full size before settling back to 1.
        uX.setInterpolator(new OvershootInterpolator(tension));
        uY.setInterpolator(new OvershootInterpolator(tension));

        final AnimatorSet down = new AnimatorSet();
        down.playTogether(dX, dY);

        final AnimatorSet up = new AnimatorSet();
        up.playTogether(uX, uY);

        final AnimatorSet scaleAnim = new AnimatorSet();
        scaleAnim.playSequentially(down, up);
        scaleAnim.addListener(new AnimatorEndListener(v, holder, scaleAnim, onEnd));
        // Keeping the set on the holder lets bind and detach cancel it before the view is reused.
        holder.animatorSet = scaleAnim;
        scaleAnim.start();
    }

    /** Vertical gap between items, applied as half-margins above and below each item. */
    public int itemSpacing() {
        // This is 2 dp in pixels, truncated. At density 3 it is 6 px, and bind splits it into 3 px
        // above and 3 px below each item.
        return (int) (activity.getResources().getDisplayMetrics().density * 2);
    }

    public void updateItemSize(final CoinViewHolder h) {
        // A coinValue of 0 marks a holder with no bound coin, set on create and on detach, so it
        // is never sized. The size is only reapplied when it differs from the last size applied.
        if (h.coinValue != 0 && (h.lastWidth != itemWidth || h.lastHeight != itemHeight)) {
            CoinSizing.applySize(h.coinImage, h.coinValue, itemWidth, itemHeight);
            h.lastWidth = itemWidth;
            h.lastHeight = itemHeight;
        }
    }

    @Override
    public int getItemCount() {
        return coins.size();
    }

    /** Refreshes the coin image size if the cached item size changed since the holder was last sized. */
    @Override
    public void onViewRecycled(@NonNull final RecyclerView.ViewHolder holder) {
        updateItemSize((CoinViewHolder) holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView rv) {
        recyclerView = rv;
        // These base paddings are read once here. updatePadding overwrites the view's own padding,
        // so it always starts from these values rather than re-reading them.
        this.paddingLeft = recyclerView.getPaddingLeft();
        this.paddingTop = recyclerView.getPaddingTop();
        this.paddingRight = recyclerView.getPaddingRight();
        this.paddingBottom = recyclerView.getPaddingBottom();
        // Zero marks the size as not computed, so the first bind against this recycler view
        // recomputes it from its dimensions.
        itemWidth = 0;
        itemHeight = 0;
        rv.addOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull final RecyclerView rv) {
        rv.removeOnLayoutChangeListener(layoutChangeListener);
        recyclerView = null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent) {
        final View rootView = LayoutInflater.from(activity).inflate(R.layout.item_imagecoin, parent, false);
        final CoinViewHolder h = new CoinViewHolder(rootView);
        h.pendingAnimation = false;
        h.coinValue = 0;
        h.lastWidth = 0;
        h.lastHeight = 0;
        h.coinImage = rootView.findViewById(R.id.item_wer_coin);
        return h;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder hBase, final int position) {
        final CoinViewHolder h = (CoinViewHolder) hBase;

        // The field is cleared before cancel(), so any end callback fired by the cancel already
        // finds no animator on the holder.
        if (h.animatorSet != null) {
            final AnimatorSet scaleAnim = h.animatorSet;
            h.animatorSet = null;
            scaleAnim.cancel();
        }

        final View rootView = h.itemView;
        // Stops an entry slide left over from the holder's previous position; otherwise it would
        // keep moving the reused view.
        rootView.animate().cancel();
        h.pendingAnimation = false;
        h.coinValue = coins.get(position);

        // Compute the item size if it hasn't been computed yet, and queue a layout pass.
        if (itemWidth <= 0 || itemHeight <= 0) {
            computeItemSizes();
            scheduleLayout();
        }

        final int sep = itemSpacing();
        final ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            final int margin = sep / 2;
            // Layout params are only set on a change, because setLayoutParams requests a new
            // layout.
            if (mlp.topMargin != margin || mlp.bottomMargin != margin) {
                mlp.topMargin = margin;
                mlp.bottomMargin = margin;
                rootView.setLayoutParams(mlp);
            }
        }
        CoinSizing.applySize(h.coinImage, h.coinValue, itemWidth, itemHeight);
        h.lastWidth = itemWidth;
        h.lastHeight = itemHeight;

        // A position with no stored alpha is shown fully opaque.
        final Float savedAlpha = alphaByPosition.get(position);
        final float alpha = savedAlpha != null ? savedAlpha : 1f;

        // Each position slides in once, the first time it binds above the highest animated one.
        // The fade ends at the stored alpha, not at 1. The delay grows with position: position 5
        // waits 500 ms.
        if (animateEntries && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            rootView.setTranslationX(-500f);
            rootView.setAlpha(0f);
            rootView.setScaleX(1f);
            rootView.setScaleY(0.85f);
            rootView.animate()
                    .translationX(0f)
                    .alpha(alpha)
                    .scaleY(1f)
                    .setInterpolator(new DecelerateInterpolator(2f))
                    .setDuration(500)
                    .setStartDelay(position * 100L)
                    .start();
        } else {
            rootView.setTranslationX(0f);
            rootView.setAlpha(alpha);
            rootView.setScaleX(1f);
            rootView.setScaleY(1f);
        }

        // A dimmed item, with a stored alpha below 1, is passed to the click handler as true.
        final boolean markAsWatchedPreload = alpha < 1f;
        rootView.setOnClickListener(new CoinClickHandler(this, h, markAsWatchedPreload));

        rootView.setOnLongClickListener(new LongClickAnimator(this, h));
    }

    /** Clears the image load and any running animation, and resets the holder's bind state. */
    @Override
    public void onViewDetached(@NonNull final RecyclerView.ViewHolder holder) {
        final CoinViewHolder h = (CoinViewHolder) holder;
        final ImageView coinImage = h.coinImage;
        final SparseArray cache = CoinSizing.cache;
        // Clearing the load drops a pending or shown image, so a reused view can't show the
        // previous coin.
        Glide.with(coinImage).clear(coinImage);
        if (h.animatorSet != null) {
            final AnimatorSet scaleAnim = h.animatorSet;
            h.animatorSet = null;
            scaleAnim.cancel();
        }
        final View rootView = h.itemView;
        rootView.animate().cancel();
        // A cancelled pulse leaves the scale where it stopped, so it is reset to full size here.
        rootView.setScaleX(1f);
        rootView.setScaleY(1f);
        h.pendingAnimation = false;
        h.coinValue = 0;
        h.lastWidth = 0;
        h.lastHeight = 0;
    }

    /** Sets the top and bottom padding so content shorter than the recycler view is centered, either within the padded area or on the parent's middle. */
    public void updatePadding() {
        // Nothing is done until the recycler view has a measured height and an item height has
        // been computed.
        if (recyclerView == null || recyclerView.getHeight() <= 0) return;
        final int h = recyclerView.getHeight();
        if (itemHeight <= 0) return;
        cachedContentHeight = contentHeight();
        final int available = h - paddingTop - paddingBottom;
        final int top, bottom;
        int bottomPadding = paddingBottom;
        if (cachedContentHeight < available) {
            if (centerContent && recyclerView.getParent() instanceof View) {
                final View parent = (View) recyclerView.getParent();
                final float parentCenterY = parent.getHeight() / 2f;
                final float rvTop = recyclerView.getTop();
                // For example: parent height 1000 gives a center of 500. With rvTop 100 and
                // content 300, the top is 500 - 100 - 150 = 250. It is then clamped between the
                // base top padding and the last top that still fits the content.
                final float effectiveTop = parentCenterY - rvTop - (cachedContentHeight / 2f);
                final int minTop = paddingTop;
                final int maxTop = h - paddingBottom - cachedContentHeight;
                top = Math.max(minTop, Math.min(Math.round(effectiveTop), maxTop));
                // The bottom fills whatever space is left below the content, but never drops under
                // the base bottom padding.
                bottom = Math.max(paddingBottom, h - top - cachedContentHeight);
            } else {
                // Integer halving: with 801 px available and 600 px of content, each side gets 100
                // px and 1 px is dropped.
                final int shortfall = (available - cachedContentHeight) / 2;
                top = paddingTop + shortfall;
                bottomPadding = paddingBottom + shortfall;
                bottom = bottomPadding;
            }
        } else {
            // Content that fills or exceeds the area keeps the base padding and scrolls.
            top = paddingTop;
            bottom = bottomPadding;
        }
        if (recyclerView.getPaddingTop() != top || recyclerView.getPaddingBottom() != bottom) {
            // Without this, items scrolling into the added padding would be clipped at its edge.
            recyclerView.setClipToPadding(false);
            recyclerView.setPadding(paddingLeft, top, paddingRight, bottom);
        }
    }

    /** Content height including per-item margins; uses the measured children when all of them are laid out, else an estimate from the item size. */
    public int contentHeight() {
        final ViewGroup rv = recyclerView;
        final int listenerCount = coins.size();
        final int fallback = (itemHeight + itemSpacing()) * listenerCount;
        // Measured heights are only used when every coin has a child view. For example, the
        // fallback with itemHeight 200, spacing 6 and 4 coins is 824.
        if (rv == null || listenerCount == 0 || rv.getChildCount() != listenerCount) return fallback;

        int sum = 0;
        for (int i = 0; i < listenerCount; i++) {
            final View child = rv.getChildAt(i);
            if (child.getHeight() <= 0) return fallback; // not yet measured, estimate
            final ViewGroup.LayoutParams lp = child.getLayoutParams();
            final int vMargins = lp instanceof ViewGroup.MarginLayoutParams
                    ? ((ViewGroup.MarginLayoutParams) lp).topMargin
                    + ((ViewGroup.MarginLayoutParams) lp).bottomMargin
                    : 0;
            sum += child.getHeight() + vMargins;
        }
        return sum;
    }

    /** Computes item size from the current viewport/screen-dependent cap and the current item count. */
    public void computeItemSizes() {
        final DisplayMetrics dm = activity.getResources().getDisplayMetrics();

        // RecyclerView width, or the screen width before layout.
        float rvWidth = recyclerView != null && recyclerView.getWidth() > 0
                ? recyclerView.getWidth() : dm.widthPixels;

        // Width ratio by smallest screen width, slightly smaller for six or more items, capped at 600dp.
        final int sw = activity.getResources().getConfiguration().smallestScreenWidthDp;
        float maxWidthRatio;
        // Example: smallest width 400 dp gives 0.85, reduced to 0.8075 for six or more coins. A
        // 1080 px recycler view then gives a width of 872 px.
        if (sw <= 360) maxWidthRatio = 0.75f;
        else if (sw < 411) maxWidthRatio = 0.85f;
        else if (sw < 600) maxWidthRatio = 0.9f;
        else maxWidthRatio = 0.6f;
        if (coins.size() >= 6) maxWidthRatio *= 0.95f;

        int biggestWidth = (int) (rvWidth * maxWidthRatio);
        // The cap is 600 dp in pixels: at density 3 that is 1800 px.
        biggestWidth = Math.min(biggestWidth, (int) (dm.density * 600));
        itemWidth = biggestWidth;

        // Height budget from the root view's height, or the screen height before layout.
        float fullHeight = dm.heightPixels;
        if (recyclerView != null) {
            final View root = recyclerView.getRootView();
            if (root != null && root.getHeight() > 0) {
                fullHeight = root.getHeight();
            }
        }

        int sw3 = activity.getResources().getConfiguration().smallestScreenWidthDp;
        float maxHeightRatio;
        if (sw3 <= 360) maxHeightRatio = 0.15f;
        else if (sw3 < 411) maxHeightRatio = 0.18f;
        else if (sw3 < 600) maxHeightRatio = 0.2f;
        else maxHeightRatio = 0.14f;
        // Six or more coins shrink the height ratio to 72% of its value.
        if (coins.size() >= 6) maxHeightRatio *= 0.72f;

        int biggestHeight = (int) (fullHeight * maxHeightRatio);

        final int minimalHeight = (int) (dm.density * 60);
        // Held at least 1, so an empty list doesn't divide by zero below.
        final int count = Math.max(1, coins.size());

        final int usedHeight;
        if (recyclerView != null && recyclerView.getHeight() > 0) {
            int fittingHeight = recyclerView.getHeight() - paddingTop - paddingBottom;
            // item spacing is taken from the per-item height budget
            final int rvp3 = itemSpacing();
            if (centerContent && recyclerView.getParent() instanceof View) {
                final View parent = (View) recyclerView.getParent();
                final float parentCenterY = parent.getHeight() / 2f;
                final float rvTop = recyclerView.getTop();
                final float distTop = parentCenterY - rvTop - paddingTop;
                final float distBottom = recyclerView.getHeight() - paddingBottom - (parentCenterY - rvTop);
                // Twice the shorter distance from the parent's center to the padded edges. This is
                // the tallest block that can sit centered on that middle.
                final int symmetricHeight = (int) (2f * Math.min(distTop, distBottom));
                // The centered height is only used if every item still gets its minimal height
                // plus spacing; otherwise the full padded height is kept.
                if (symmetricHeight >= (minimalHeight + rvp3) * count) {
                    fittingHeight = Math.min(fittingHeight, symmetricHeight);
                }
            }
            // Example: 1200 px over 4 items with 6 px spacing gives 294 px per item.
            fittingHeight = (fittingHeight / count) - rvp3;
            usedHeight = fittingHeight;
        } else {
            usedHeight = biggestHeight;
        }
        // The cap is applied first and the 60 dp floor last, so the floor wins when the cap is
        // smaller.
        itemHeight = Math.max(minimalHeight, Math.min(biggestHeight, usedHeight));
    }

    /** Posts a single layout pass; further calls are ignored while one is pending. */
    public void scheduleLayout() {
        // With no recycler view nothing is posted and the flag stays unset.
        if (recyclerView == null || layoutPending) return;
        layoutPending = true;
        recyclerView.post(new LayoutRunnable(this, 0));
    }

    /** Stores an alpha for a position and reports that item as changed. */
    public void setItemAlpha(final int position, final float newAlpha) {
        alphaByPosition.put(position, newAlpha);
        // The rebind reads the new alpha. Positions already animated apply it at once, without
        // replaying the slide.
        notifyItemChanged(position);
    }
}
