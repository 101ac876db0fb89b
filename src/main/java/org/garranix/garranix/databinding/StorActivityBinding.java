/*
 * Binds the stor_activity layout. inflate builds the tree, and bind finds seven children by id: a
 * back button, a count text, an image, a LinearLayout, a plain overlay view, the RecyclerView and
 * a ConstraintLayout Barrier. It stores them with the root FrameLayout. A missing child makes bind
 * throw with that child's resource name.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.garranix.garranix.R;

public final class StorActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Typed as plain View: bind does no cast for it, so a view of any class with id overlay2 is
   * accepted.
   */
  @NonNull
  public final View overlay2;

  @NonNull
  public final RecyclerView recyclerViewcoinstor;

  /**
   * Barrier is a View subclass, so bind finds it by id like the other children.
   */
  @NonNull
  public final Barrier topBarBarrier;

  private StorActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView backbtn,
      @NonNull TextView count, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout8,
      @NonNull View overlay2, @NonNull RecyclerView recyclerViewcoinstor,
      @NonNull Barrier topBarBarrier) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.count = count;
    this.imageView2 = imageView2;
    this.linearLayout8 = linearLayout8;
    this.overlay2 = overlay2;
    this.recyclerViewcoinstor = recyclerViewcoinstor;
    this.topBarBarrier = topBarBarrier;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the layout's own root is returned; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.stor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The seven lookups run in field order, and the first to return null breaks out with id set to
    // it. For example, if both count and overlay2 are missing, the error reports count.
    missingId: {
      id = R.id.backbtn;
      ImageView backbtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.overlay2;
      // With no cast, this lookup fails only when the view is absent, never because of a type
      // mismatch.
      View overlay2 = ViewBindings.findChildViewById(rootView, id);
      if (overlay2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewcoinstor;
      RecyclerView recyclerViewcoinstor = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewcoinstor == null) {
        break missingId;
      }

      id = R.id.topBarBarrier;
      Barrier topBarBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topBarBarrier == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only at this point, so a different root type throws
      // ClassCastException after all seven children were found.
      return new StorActivityBinding((FrameLayout) rootView, backbtn, count, imageView2,
          linearLayout8, overlay2, recyclerViewcoinstor, topBarBarrier);
    }
    // Converts the failing id to its resource name for the exception message, so the error says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
