/*
 * Wraps the permasion_activity layout, whose root LinearLayout is the only view it holds; bind
 * looks up no children, so it succeeds for any non-null LinearLayout root.
 */
package org.garranix.garranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.garranix.garranix.R;

public final class PermasionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PermasionActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermasionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermasionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the layout's root and not parent is returned; when
    // attachToParent is true, parent must then be non-null.
    View root = inflater.inflate(R.layout.permasion_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermasionActivityBinding bind(@NonNull View rootView) {
    // This explicit null check is the only check bind makes. The cast below still throws
    // ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PermasionActivityBinding((LinearLayout) rootView);
  }
}
