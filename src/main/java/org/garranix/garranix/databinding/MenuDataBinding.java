/*
 * Binds the menu_data layout. inflate builds its tree, and bind looks up the back button image and
 * the RecyclerView, then keeps them with the root FrameLayout in fixed fields. bind throws if
 * either child is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.garranix.garranix.R;

public final class MenuDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backbtn;

  /**
   * The same object as the root view, since bind takes it from the root and does not search for
   * it.
   */
  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final RecyclerView recyclerDataGameMenu;

  private MenuDataBinding(@NonNull FrameLayout rootView, @NonNull ImageView backbtn,
      @NonNull FrameLayout mainFrame, @NonNull RecyclerView recyclerDataGameMenu) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.mainFrame = mainFrame;
    this.recyclerDataGameMenu = recyclerDataGameMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the returned view as the layout's own root; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run backbtn first, then recyclerDataGameMenu, so if both are missing the error names
    // backbtn.
    missingId: {
      id = R.id.backbtn;
      ImageView backbtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      // This cast needs the layout root to be a FrameLayout, otherwise it throws
      // ClassCastException.
      FrameLayout mainFrame = (FrameLayout) rootView;

      id = R.id.recyclerDataGameMenu;
      RecyclerView recyclerDataGameMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerDataGameMenu == null) {
        break missingId;
      }

      return new MenuDataBinding((FrameLayout) rootView, backbtn, mainFrame, recyclerDataGameMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
