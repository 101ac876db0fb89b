/*
 * Binds a list of game items to horizontally scrolling cards in a RecyclerView. onCreateViewHolder
 * inflates each card once, sizes it to 45% of the screen width and shrinks its text and status
 * icon on narrow screens. onBindViewHolder fills in the names, hides the content behind a running
 * shimmer and starts a Glide image load whose listener receives the holder and item. Clicks go to
 * a ClickDispatcher that holds the bound position and this adapter.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.facebook.shimmer.Shimmer;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.lorrenia.Activity.GM;

import java.util.ArrayList;
import java.util.List;

import org.garranix.garranix.R;

/** Adapter for the horizontal item list. */
public final class HorizontalAdapter extends ItemAdapter {

  public final GM activity;
  /**
   * May be null, in which case getItemCount reports 0. The constructor stores the caller's list
   * itself, so later changes to that list are seen here. Every element must be a GameItem, since
   * binding casts it.
   */
  public final List items;
  public final ItemListener itemListener;
  public HorizontalAdapter(
      GM activity,
      ArrayList items,
      ItemListener itemListener) {
    this.activity = activity;
    this.items = items;
    this.itemListener = itemListener;
  }


  @Override
  public final int getItemCount() {
    return items != null ? items.size() : 0;
  }


  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // Inflating with attachToRoot false lets the RecyclerView add the view itself, and the layout
    // params are replaced just below.
    View view = LayoutInflater.from(parent.getContext()) .inflate(R.layout.item_horizontal, parent, false);

    // Set item width based on screen size
    Context context = parent.getContext();
    float screenWidth = context.getResources().getConfiguration().screenWidthDp;
    float itemWidthPercentage = 0.45f;
    // Width is 45% of the screen width in dp, converted to pixels: a 400dp screen at density 2.0
    // gives 180dp, which is 360px. The height wraps the content.
    int itemWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, screenWidth * itemWidthPercentage, context.getResources().getDisplayMetrics()));

    ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

    view.setLayoutParams(layoutParams);
    HorizontalViewHolder holder = new HorizontalViewHolder(view);

    holder.image = view.findViewById(R.id.item_hor);
    holder.shimmerLayout = view.findViewById(R.id.shimmer_layout_hor);
    holder.nameFa = view.findViewById(R.id.txtNameFa);
    holder.nameEn = view.findViewById(R.id.txtNameEn);
    holder.statusIcon = view.findViewById(R.id.img_status);

    // Scale item's elements based on screen width
    float scaleFactor = Math.max(0.8f, Math.min(1.0f, parent.getContext().getResources().getConfiguration().screenWidthDp / 360.0f));

    // Scale text sizes
    if (holder.nameFa != null && !(scaleFactor >= 1.0f)) {
      // scaleFactor is screenWidthDp / 360 clamped to 0.8–1.0: a 320dp screen gives about 0.89, a
      // 240dp screen is held at 0.8, and 360dp or wider gives 1.0, which skips all scaling.
      // getTextSize returns pixels, so the new size is set in PX; setting it in SP would apply the
      // font scale again on top of the pixel value.
      holder.nameFa.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.nameFa.getTextSize() * scaleFactor);
    }
    if (holder.nameEn != null && !(scaleFactor >= 1.0f)) {
      holder.nameEn.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.nameEn.getTextSize() * scaleFactor);
    }

    // Scale status icon dimensions
    if (holder.statusIcon != null && !(scaleFactor >= 1.0f)) {
      // Scaling runs only when a holder is created, not on each bind, so a recycled holder's text
      // and icon are never shrunk twice.
      ViewGroup.LayoutParams include_layoutParams = holder.statusIcon.getLayoutParams();
      if (include_layoutParams != null) {
        // Scale width and height
        if (include_layoutParams.width > 0) {
          // Only positive sizes are scaled, because MATCH_PARENT and WRAP_CONTENT are negative
          // constants and must stay as they are. Math.max keeps the result at least 1px; for
          // example, a 20px width at 0.8 becomes 16px.
          include_layoutParams.width = Math.max(1, Math.round(include_layoutParams.width * scaleFactor));
        }
        if (include_layoutParams.height > 0) {
          include_layoutParams.height = Math.max(1, Math.round(include_layoutParams.height * scaleFactor));
        }

        if (include_layoutParams instanceof ViewGroup.MarginLayoutParams) {
          ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) include_layoutParams;
          marginParams.leftMargin = Math.round(marginParams.leftMargin * scaleFactor);
          marginParams.topMargin = Math.round(marginParams.topMargin * scaleFactor);
          marginParams.rightMargin = Math.round(marginParams.rightMargin * scaleFactor);
          marginParams.bottomMargin = Math.round(marginParams.bottomMargin * scaleFactor);

          // Relative start and end margins are stored separately and applied when layout direction
          // is resolved, so they are scaled in addition to left and right.
          if (marginParams.isMarginRelative()) {
            int start = marginParams.getMarginStart();
            int end = marginParams.getMarginEnd();
            marginParams.setMarginStart(Math.round(start * scaleFactor));
            marginParams.setMarginEnd(Math.round(end * scaleFactor));
          }
        }

        // Apply the updated params
        holder.statusIcon.setLayoutParams(include_layoutParams);
      }
    }
    return holder;
  }


  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    HorizontalViewHolder itemHolder = (HorizontalViewHolder) holder;
    // Both casts assume the holder came from onCreateViewHolder and every item is a GameItem; any
    // other element type throws ClassCastException.
    GameItem currentItem = (GameItem) items.get(position);

    itemHolder.nameFa.setText(currentItem.nameFa);
    itemHolder.nameEn.setText(currentItem.nameEn);
    // The typeface is fetched through DeferredUtils.loadTypeface with the activity on every bind.
    itemHolder.nameFa.setTypeface(DeferredUtils.loadTypeface(activity));

    final ImageView image = itemHolder.image;
    // The image, both names and the status icon are hidden at every bind, including on recycled
    // holders that were visible before; this method never makes them visible again.
    image.setVisibility(View.INVISIBLE);
    itemHolder.nameFa.setVisibility(View.INVISIBLE);
    itemHolder.nameEn.setVisibility(View.INVISIBLE);
    itemHolder.statusIcon.setVisibility(View.INVISIBLE);

    // A new alpha shimmer is built for each bind: a 1500 ms sweep, base alpha 0.7 rising to full
    // opacity, direction 0.
    final Shimmer shimmer = new Shimmer.AlphaHighlightBuilder()
        .setDuration(1500)
        .setBaseAlpha(0.7f)
        .setHighlightAlpha(1f)
        .setDirection(0)
        .build();

    itemHolder.shimmerLayout.setShimmer(shimmer);
    itemHolder.shimmerLayout.setVisibility(View.VISIBLE);

    // Starting is skipped when the shimmer is already running.
    itemHolder.shimmerLayout.startShimmer();

    // The load is tied to the activity. It times out after 20000 ms, shows the error drawable on
    // failure, has cross-fade turned off, uses automatic disk caching and high priority, and hands
    // the holder and item to ImageLoadListener when it finishes.
    Glide.with(activity)
        .load(currentItem.imageUrl)
        .timeout(20000)
        .error(R.drawable.eroor)
        .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(false).build()))
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .priority(Priority.HIGH)
        .listener(new ImageLoadListener(itemHolder, currentItem))
        .into(image);

    // The position passed here is the item's index at the time of this bind, and ClickDispatcher
    // receives it together with this adapter.
    itemHolder.itemView.setOnClickListener(new ClickDispatcher(position, this));
  }

}
