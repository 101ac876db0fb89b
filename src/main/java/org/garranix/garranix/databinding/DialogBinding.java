/*
 * Holds typed references to the children of the dialog layout, whose root is a RelativeLayout: a
 * title, a divider, a button container and three text views held as cancel, okay and rat. inflate
 * inflates that layout unattached, optionally adds it to parent, then calls bind. bind checks six
 * ids in a fixed order and throws on the first one it cannot find. Otherwise it returns a binding
 * with all fields set.
 */
package org.garranix.garranix.databinding;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.garranix.garranix.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView okay;

  @NonNull
  public final TextView rat;

  /**
   * Parameter order matches the lookup order in bind and the call at its end, so adding a view
   * means changing the field, this signature and bind together.
   */
  private DialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttonContainer,
      @NonNull TextView cancel, @NonNull TextView dialogTitle, @NonNull View divider,
      @NonNull TextView okay, @NonNull TextView rat) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cancel = cancel;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
    this.okay = okay;
    this.rat = rat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @SuppressLint("InflateParams")
  @Nullable
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("InflateParams")
  @Nullable
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. Passing null with attachToParent
    // true reaches parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static DialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error report.
    int id;
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is kept as a plain View, so no cast applies and any view class is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.okay;
      TextView okay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      id = R.id.rat;
      TextView rat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rat == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups pass. A root of another type
      // therefore fails here with ClassCastException, not with the missing-id message.
      return new DialogBinding((RelativeLayout) rootView, buttonContainer, cancel, dialogTitle,
          divider, okay, rat);
    }
    // The numeric id is turned into its full resource name so the message identifies the view. The
    // thrown type is NullPointerException whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
