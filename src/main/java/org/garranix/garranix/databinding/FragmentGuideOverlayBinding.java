/*
 * Binds the fragment_guide_overlay layout, whose root is a ConstraintLayout holding two nested
 * ConstraintLayouts, a title, a divider, two hand icons and an okay TextView. inflate inflates the
 * layout and forwards its root to bind. bind resolves seven children in order and throws with the
 * first missing id's name; otherwise it returns a binding with every field set. The root itself is
 * cast, not searched for, and is reachable only through getRoot().
 */
package org.garranix.garranix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.garranix.garranix.R;

public final class FragmentGuideOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by searching beneath the root, so it refers to a child ConstraintLayout, not to the
   * object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View divider;

  /**
   * handIcon and handIcon2 come from separate ids, and each is required on its own.
   */
  @NonNull
  public final ImageView handIcon;

  @NonNull
  public final ImageView handIcon2;

  /**
   * Typed as ConstraintLayout, so a view of another class under linearLayout4 makes the cast in
   * bind throw.
   */
  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final TextView okay;

  /**
   * Private, so instances come only from bind. The arguments must follow this exact order, which
   * bind's final call repeats.
   */
  private FragmentGuideOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView dialogTitle,
      @NonNull View divider, @NonNull ImageView handIcon, @NonNull ImageView handIcon2,
      @NonNull ConstraintLayout linearLayout4, @NonNull TextView okay) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
    this.handIcon = handIcon;
    this.handIcon2 = handIcon2;
    this.linearLayout4 = linearLayout4;
    this.okay = okay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static FragmentGuideOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static FragmentGuideOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params here without receiving the view. Adding happens next only on
    // request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static FragmentGuideOverlayBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error report.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is not cast, because the field is a plain View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hand_icon;
      ImageView handIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (handIcon == null) {
        break missingId;
      }

      id = R.id.hand_icon2;
      ImageView handIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (handIcon2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.okay;
      TextView okay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after all seven lookups succeed. A root
      // of another type throws ClassCastException here.
      return new FragmentGuideOverlayBinding((ConstraintLayout) rootView, constraintLayout,
          dialogTitle, divider, handIcon, handIcon2, linearLayout4, okay);
    }
    // id still holds the value from the lookup that broke out. For example, a missing hand_icon2
    // after a found hand_icon yields a message naming hand_icon2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
