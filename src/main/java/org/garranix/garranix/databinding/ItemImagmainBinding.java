/*
 * Wraps the item_imagmain layout: its ConstraintLayout root and the single ImageView itm_imagemain
 * found beneath it. bind either returns both, or throws a NullPointerException naming the id when
 * the image is absent.
 */
package org.garranix.garranix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garranix.garranix.R;

public final class ItemImagmainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itmImagemain;

  private ItemImagmainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itmImagemain) {
    this.rootView = rootView;
    this.itmImagemain = itmImagemain;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemImagmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemImagmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind expects. The manual
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_imagmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemImagmainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itm_imagemain;
      ImageView itmImagemain = ViewBindings.findChildViewById(rootView, id);
      if (itmImagemain == null) {
        break missingId;
      }

      // Unlike the FrameLayout-rooted items, this cast needs a ConstraintLayout root; any other
      // root type throws ClassCastException.
      return new ItemImagmainBinding((ConstraintLayout) rootView, itmImagemain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
