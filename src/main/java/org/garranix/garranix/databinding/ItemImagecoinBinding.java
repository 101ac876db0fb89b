/*
 * Wraps the item_imagecoin layout, whose FrameLayout root must contain one ImageView with id
 * item_wer_coin. bind returns a binding holding both, or throws a NullPointerException naming that
 * id.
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

import org.garranix.garranix.R;

public final class ItemImagecoinBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemWerCoin;

  private ItemImagecoinBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemWerCoin) {
    this.rootView = rootView;
    this.itemWerCoin = itemWerCoin;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemImagecoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemImagecoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the item's own root comes back. Adding happens
    // only when attachToParent is true, and then it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_imagecoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemImagecoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_wer_coin;
      ImageView itemWerCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemWerCoin == null) {
        break missingId;
      }

      // Reached only when the single lookup found the image; the cast requires rootView to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new ItemImagecoinBinding((FrameLayout) rootView, itemWerCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
