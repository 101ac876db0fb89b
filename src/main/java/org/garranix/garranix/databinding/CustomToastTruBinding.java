/*
 * Holds typed references to the custom_toast_tru layout: a LinearLayout root holding a toastIcon
 * image and a toastMessage text, the same child IDs the custom_toast_fals binding uses. Inflation
 * never attaches on its own. bind then requires both children and throws naming the first missing
 * one, so a built instance has both fields set.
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

import org.garranix.garranix.R;

public final class CustomToastTruBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final TextView toastMessage;

  private CustomToastTruBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastIcon,
      @NonNull TextView toastMessage) {
    this.rootView = rootView;
    this.toastIcon = toastIcon;
    this.toastMessage = toastMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastTruBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastTruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_toast_tru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomToastTruBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so a missing toastIcon breaks with id = R.id.toastIcon and
    // toastMessage is never searched.
    missingId: {
      id = R.id.toastIcon;
      ImageView toastIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toastIcon == null) {
        break missingId;
      }

      id = R.id.toastMessage;
      TextView toastMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      return new CustomToastTruBinding((LinearLayout) rootView, toastIcon, toastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
