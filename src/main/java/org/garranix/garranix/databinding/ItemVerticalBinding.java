/*
 * Wraps the item_vertical layout, exposing its FrameLayout root and an ImageView and a
 * ShimmerFrameLayout found under that root. bind checks both children in order and builds the
 * binding only when both exist, so neither field is ever null on a returned instance.
 */
package org.garranix.garranix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.garranix.garranix.R;

public final class ItemVerticalBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemVer;

  /**
   * Shimmer container from the shimmer library, typed as such so its shimmer controls need no
   * cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutVert;

  private ItemVerticalBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemVer,
      @NonNull ShimmerFrameLayout shimmerLayoutVert) {
    this.rootView = rootView;
    this.itemVer = itemVer;
    this.shimmerLayoutVert = shimmerLayoutVert;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVerticalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view. For example,
    // with item_ver present but shimmer_layout_vert absent, the exception message names
    // shimmer_layout_vert.
    missingId: {
      id = R.id.item_ver;
      ImageView itemVer = ViewBindings.findChildViewById(rootView, id);
      if (itemVer == null) {
        break missingId;
      }

      id = R.id.shimmer_layout_vert;
      ShimmerFrameLayout shimmerLayoutVert = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutVert == null) {
        break missingId;
      }

      return new ItemVerticalBinding((FrameLayout) rootView, itemVer, shimmerLayoutVert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
