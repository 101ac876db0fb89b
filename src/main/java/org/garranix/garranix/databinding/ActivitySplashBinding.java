/*
 * Holds typed references to the splash screen's ConstraintLayout root and its children: the logo
 * container, the Lottie animation view, the start image, and the title and subtitle texts. An
 * instance comes from inflating activity_splash or from binding an existing view. Either way, bind
 * resolves every child by ID first, so a returned object never holds a null field, and a layout
 * lacking any of the five views throws instead.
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

import com.airbnb.lottie.LottieAnimationView;

import org.garranix.garranix.R;

public final class ActivitySplashBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout logoContainer;

  @NonNull
  public final LottieAnimationView lottieLoader;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout logoContainer, @NonNull LottieAnimationView lottieLoader,
      @NonNull ImageView startImage, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.logoContainer = logoContainer;
    this.lottieLoader = lottieLoader;
    this.startImage = startImage;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. Adding to it happens
    // afterwards, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Lookups run in field order and id is set before each one, so after a break it holds the
    // first absent view's ID. For example, if logoContainer is found but lottie_loader is missing,
    // id is left at R.id.lottie_loader.
    missingId: {
      id = R.id.logoContainer;
      LinearLayout logoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.lottie_loader;
      LottieAnimationView lottieLoader = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieLoader == null) {
        break missingId;
      }

      id = R.id.start_image;
      ImageView startImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type fails with
      // ClassCastException after all children were found.
      return new ActivitySplashBinding((ConstraintLayout) rootView, logoContainer, lottieLoader,
          startImage, txtSubTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
