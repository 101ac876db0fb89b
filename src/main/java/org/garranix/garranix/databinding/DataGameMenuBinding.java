/*
 * Wraps an inflated data_game_menu layout whose root is a FrameLayout, holding typed references to
 * its back button and RecyclerView. Callers either use inflate, which inflates the layout and
 * hands the root to bind, or call bind directly on a root they already inflated. bind looks up
 * each required child in turn and either returns a binding with every field set or throws. No path
 * returns null.
 */
package org.garranix.garranix.databinding;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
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

public final class DataGameMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backbtn;

  /**
   * This is the same object as the root. bind casts rootView for it instead of searching, so
   * mainFrame and getRoot() refer to one view.
   */
  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final RecyclerView recyclerDataGameMenu;

  private DataGameMenuBinding(@NonNull FrameLayout rootView, @NonNull ImageView backbtn,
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

  @SuppressLint("InflateParams")
  @Nullable
  public static DataGameMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("InflateParams")
  @Nullable
  public static DataGameMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. Attaching happens below only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.data_game_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static DataGameMenuBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error report.
    int id;
    missingId: {
      id = R.id.backbtn;
      ImageView backbtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      // mainFrame needs no lookup because the root view itself fills it. The cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout mainFrame = (FrameLayout) rootView;

      id = R.id.recyclerDataGameMenu;
      RecyclerView recyclerDataGameMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerDataGameMenu == null) {
        break missingId;
      }

      return new DataGameMenuBinding((FrameLayout) rootView, backbtn, mainFrame,
          recyclerDataGameMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
