/*
 * Binds the item_horizontal layout: inflate creates the views, then bind finds an image, an info
 * row, a shimmer container, a second image and two text views under the FrameLayout root and wraps
 * them. If any of the six lookups fails, bind throws instead of returning, so every field of a
 * returned instance is non-null.
 */
package org.garranix.garranix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.garranix.garranix.R;

public final class ItemHorizontalBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout infoLayer;

  @NonNull
  public final ImageView itemHor;

  /**
   * Typed as ShimmerFrameLayout from the shimmer library, so its shimmer API is available without
   * a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutHor;

  @NonNull
  public final TextView txtNameEn;

  @NonNull
  public final TextView txtNameFa;

  private ItemHorizontalBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgStatus,
      @NonNull LinearLayout infoLayer, @NonNull ImageView itemHor,
      @NonNull ShimmerFrameLayout shimmerLayoutHor, @NonNull TextView txtNameEn,
      @NonNull TextView txtNameFa) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.infoLayer = infoLayer;
    this.itemHor = itemHor;
    this.shimmerLayoutHor = shimmerLayoutHor;
    this.txtNameEn = txtNameEn;
    this.txtNameFa = txtNameFa;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's own root. When attachToParent is
    // true, the root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id; the success path
    // returns from inside the block.
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.info_layer;
      LinearLayout infoLayer = ViewBindings.findChildViewById(rootView, id);
      if (infoLayer == null) {
        break missingId;
      }

      id = R.id.item_hor;
      ImageView itemHor = ViewBindings.findChildViewById(rootView, id);
      if (itemHor == null) {
        break missingId;
      }

      id = R.id.shimmer_layout_hor;
      ShimmerFrameLayout shimmerLayoutHor = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutHor == null) {
        break missingId;
      }

      id = R.id.txtNameEn;
      TextView txtNameEn = ViewBindings.findChildViewById(rootView, id);
      if (txtNameEn == null) {
        break missingId;
      }

      id = R.id.txtNameFa;
      TextView txtNameFa = ViewBindings.findChildViewById(rootView, id);
      if (txtNameFa == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout; any other root type throws ClassCastException
      // here.
      return new ItemHorizontalBinding((FrameLayout) rootView, imgStatus, infoLayer, itemHor,
          shimmerLayoutHor, txtNameEn, txtNameFa);
    }
    // For example, if info_layer is absent, the first lookup succeeded and the second broke out,
    // so the message names id/info_layer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
