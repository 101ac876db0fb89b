/*
 * Binds the exo_player_control_view layout, a LinearLayout root holding position and duration text
 * views, nine image buttons and a plain View held as exoProgressPlaceholder. inflate inflates the
 * layout and passes the root to bind. bind looks up twelve children in a fixed order, all
 * required, and throws naming the first one it cannot find. Otherwise every field is set, and no
 * path returns null.
 */
package org.garranix.garranix.databinding;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.R;

/**
 * Binding for exo_player_control_view. Most ids resolve against the imported R class, while the
 * layout and exo_fullscreen_button use org.garranix.garranix.R.
 */
public final class ExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoFullscreenButton;

  /**
   * exoPause and exoPlay are both required, so the layout must contain a view under each id for
   * bind to succeed.
   */
  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * Held as a plain View, so bind performs no cast and any view class under this id is accepted.
   */
  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final ImageButton exoRepeatToggle;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final ImageButton exoShuffle;

  @NonNull
  public final ImageButton exoVr;

  /**
   * Parameter order matches the lookup order in bind and the call at its end. Adding or removing a
   * view means changing the field, this signature and bind together.
   */
  private ExoPlayerControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd,
      @NonNull ImageButton exoFullscreenButton, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextView exoPosition, @NonNull ImageButton exoPrev,
      @NonNull View exoProgressPlaceholder, @NonNull ImageButton exoRepeatToggle,
      @NonNull ImageButton exoRew, @NonNull ImageButton exoShuffle, @NonNull ImageButton exoVr) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoRew = exoRew;
    this.exoShuffle = exoShuffle;
    this.exoVr = exoVr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @SuppressLint("InflateParams")
  @Nullable
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("InflateParams")
  @Nullable
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from org.garranix.garranix.R, while most lookups in bind use the imported R.
    // Each lookup succeeds only if the id it names is present in this inflated layout.
    View root = inflater.inflate(org.garranix.garranix.R.layout.exo_player_control_view, parent, false);
    // parent is dereferenced only here, so a null parent is fine unless attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error report.
    int id;
    missingId: {
      id = R.id.exo_duration;
      // Every cast in bind assumes the view class. A view of another class under the id throws
      // ClassCastException instead of reaching the null check.
      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is taken from org.garranix.garranix.R. Changing which R class
      // is named changes which id is searched for.
      id = org.garranix.garranix.R.id.exo_fullscreen_button;
      ImageButton exoFullscreenButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenButton == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      // No cast here, matching the plain View field.
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_repeat_toggle;
      ImageButton exoRepeatToggle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_shuffle;
      ImageButton exoShuffle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoShuffle == null) {
        break missingId;
      }

      id = R.id.exo_vr;
      ImageButton exoVr = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoVr == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twelve lookups succeed. A root of another type
      // fails here with ClassCastException.
      return new ExoPlayerControlViewBinding((LinearLayout) rootView, exoDuration, exoFfwd,
          exoFullscreenButton, exoPause, exoPlay, exoPosition, exoPrev, exoProgressPlaceholder,
          exoRepeatToggle, exoRew, exoShuffle, exoVr);
    }
    // If exo_fullscreen_button is absent, id holds the org.garranix.garranix.R value set at that
    // step, and the message uses that resource's name. Lookups after it, such as exo_pause, are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
