/*
 * Binds the dialognet layout: a RelativeLayout root containing a title TextView and a Lottie
 * animation view held as progressBar2. Both views are required. bind looks up dialogTitle first
 * and progressBar2 second. It returns a binding only when both are found and otherwise throws with
 * the name of the first missing one.
 */
package org.garranix.garranix.databinding;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.garranix.garranix.R;

public final class DialognetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed as LottieAnimationView, so the view under this id must be that class or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final LottieAnimationView progressBar2;

  private DialognetBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogTitle,
      @NonNull LottieAnimationView progressBar2) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @SuppressLint("InflateParams")
  @Nullable
  public static DialognetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("InflateParams")
  @Nullable
  public static DialognetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted for layout params only, and it is dereferenced just when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialognet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static DialognetBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error report.
    int id;
    missingId: {
      id = R.id.dialogTitle;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      LottieAnimationView progressBar2 =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      // If dialogTitle is also missing, this check is never reached, because the earlier break
      // already fixed id to dialogTitle.
      if (progressBar2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root is another type.
      return new DialognetBinding((RelativeLayout) rootView, dialogTitle, progressBar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
