/*
 * Holds typed references to the activity_video_game layout: its ConstraintLayout root, the back
 * ImageView, the main FrameLayout and the recyclerView12 list. Both inflate overloads end in bind,
 * which resolves the three children by ID before building the object, so every field is non-null
 * once construction succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.garranix.garranix.R;

public final class ActivityVideoGameBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final RecyclerView recyclerView12;

  private ActivityVideoGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backbtn,
      @NonNull FrameLayout mainFrame, @NonNull RecyclerView recyclerView12) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.mainFrame = mainFrame;
    this.recyclerView12 = recyclerView12;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the optional parent only shapes layout
    // parameters. Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_video_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoGameBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // id is updated before each search, so after a break it is the ID of the first child not
    // found. For example, it is R.id.mainFrame when backbtn exists but mainFrame does not.
    missingId: {
      id = R.id.backbtn;
      ImageView backbtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.mainFrame;
      FrameLayout mainFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.recyclerView12;
      RecyclerView recyclerView12 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView12 == null) {
        break missingId;
      }

      return new ActivityVideoGameBinding((ConstraintLayout) rootView, backbtn, mainFrame,
          recyclerView12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, not the bare integer, goes into the exception message so that the missing
    // view can be identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
