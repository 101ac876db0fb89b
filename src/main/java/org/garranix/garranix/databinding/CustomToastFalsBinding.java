/*
 * Holds typed references to the custom_toast_fals layout: a LinearLayout root with a toastIcon
 * image and a toastMessage text. The layout is inflated without attaching unless asked. bind then
 * finds both children by ID and throws, naming the first absent one, so a returned instance has
 * neither field null.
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

public final class CustomToastFalsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final TextView toastMessage;

  private CustomToastFalsBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastIcon,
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
  public static CustomToastFalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastFalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from the parent here. Calling with attachToParent true and a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_toast_fals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomToastFalsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Setting id before each lookup means a break leaves it on the missing view. If toastIcon is
    // present but toastMessage is absent, id is R.id.toastMessage for the message.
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

      return new CustomToastFalsBinding((LinearLayout) rootView, toastIcon, toastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
