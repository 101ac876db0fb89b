/*
 * Binds the snackbar_custom_layout layout. inflate builds the tree, and bind finds the fixed-text,
 * icon, seconds and text views and the timer LinearLayout by id. The binding keeps them with the
 * root ConstraintLayout. If any of the five is missing, bind throws, so a returned binding has
 * every field set.
 */
package org.garranix.garranix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.garranix.garranix.R;

public final class SnackbarCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView snackbarFixedText;

  @NonNull
  public final ImageView snackbarIcon;

  @NonNull
  public final TextView snackbarSeconds;

  @NonNull
  public final TextView snackbarText;

  @NonNull
  public final LinearLayout timerLayout;

  private SnackbarCustomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView snackbarFixedText, @NonNull ImageView snackbarIcon,
      @NonNull TextView snackbarSeconds, @NonNull TextView snackbarText,
      @NonNull LinearLayout timerLayout) {
    this.rootView = rootView;
    this.snackbarFixedText = snackbarFixedText;
    this.snackbarIcon = snackbarIcon;
    this.snackbarSeconds = snackbarSeconds;
    this.snackbarText = snackbarText;
    this.timerLayout = timerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned, because attaching is not done by the inflater; when
    // attachToParent is true, the root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.snackbar_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static SnackbarCustomLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in field order, and the first null breaks out with id still naming that child.
    // For example, a layout lacking both snackbar_seconds and timer_layout is reported as missing
    // snackbar_seconds only.
    missingId: {
      id = R.id.snackbar_fixed_text;
      TextView snackbarFixedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (snackbarFixedText == null) {
        break missingId;
      }

      id = R.id.snackbar_icon;
      ImageView snackbarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (snackbarIcon == null) {
        break missingId;
      }

      id = R.id.snackbar_seconds;
      TextView snackbarSeconds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (snackbarSeconds == null) {
        break missingId;
      }

      id = R.id.snackbar_text;
      TextView snackbarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      LinearLayout timerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found, so a wrong
      // root type shows up as ClassCastException here instead of as a missing-view error.
      return new SnackbarCustomLayoutBinding((ConstraintLayout) rootView, snackbarFixedText,
          snackbarIcon, snackbarSeconds, snackbarText, timerLayout);
    }
    // The numeric id is turned into its resource name, so the exception message shows which id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
