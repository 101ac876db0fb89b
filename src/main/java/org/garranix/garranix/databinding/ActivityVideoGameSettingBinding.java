/*
 * Holds typed references to the activity_video_game_setting layout: a ConstraintLayout root with a
 * back ImageView, a main FrameLayout and recyclerView13. It shares the backbtn and mainFrame IDs
 * with the video game screen but needs its own list ID. The inflate methods feed into bind, which
 * must find all three children before construction.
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

public final class ActivityVideoGameSettingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final RecyclerView recyclerView13;

  private ActivityVideoGameSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backbtn, @NonNull FrameLayout mainFrame,
      @NonNull RecyclerView recyclerView13) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.mainFrame = mainFrame;
    this.recyclerView13 = recyclerView13;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGameSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent only provides layout parameters. Attaching
    // is left to the check below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_game_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoGameSettingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Because id is assigned ahead of each lookup, a break leaves it on the first missing child. A
    // layout lacking only recyclerView13 ends with id = R.id.recyclerView13.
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

      id = R.id.recyclerView13;
      RecyclerView recyclerView13 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView13 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after all children are found, so a root
      // of another type throws ClassCastException at this point.
      return new ActivityVideoGameSettingBinding((ConstraintLayout) rootView, backbtn, mainFrame,
          recyclerView13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
