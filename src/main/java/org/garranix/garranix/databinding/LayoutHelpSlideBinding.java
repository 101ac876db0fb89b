/*
 * Wraps the layout_help_slide layout: a ConstraintLayout root holding a single ImageView with id
 * helpImage. Both inflate forms end in bind, which returns the binding or throws a
 * NullPointerException naming helpImage when it is absent.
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

public final class LayoutHelpSlideBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView helpImage;

  private LayoutHelpSlideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView helpImage) {
    this.rootView = rootView;
    this.helpImage = helpImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutHelpSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutHelpSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the slide's own root is returned. If attachToParent is true,
    // the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_help_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHelpSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.helpImage;
      ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      return new LayoutHelpSlideBinding((ConstraintLayout) rootView, helpImage);
    }
    // Reached only through the break, when helpImage was missing; id then still holds its value
    // and gives the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
