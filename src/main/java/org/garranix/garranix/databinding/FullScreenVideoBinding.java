/*
 * Binds the full_screen_video layout: a FrameLayout root containing an ExoPlayer PlayerView, a
 * ProgressBar and a BlurView from the blurview library. inflate inflates the layout and passes the
 * root to bind. bind resolves the three views in order and throws naming the first absent one;
 * otherwise every field is non-null. The binding only holds references and sets nothing on the
 * player, the progress bar or the blur view.
 */
package org.garranix.garranix.databinding;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import eightbitlab.com.blurview.BlurView;

import org.garranix.garranix.R;

public final class FullScreenVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The cast in bind requires the view under fullscreenBlurOverlay to be a BlurView or a subclass.
   */
  @NonNull
  public final BlurView fullscreenBlurOverlay;

  @NonNull
  public final ProgressBar fullscreenProgress;

  /**
   * A PlayerView from the ExoPlayer UI package, and required like the other two views.
   */
  @NonNull
  public final PlayerView playerViewfull;

  private FullScreenVideoBinding(@NonNull FrameLayout rootView,
      @NonNull BlurView fullscreenBlurOverlay, @NonNull ProgressBar fullscreenProgress,
      @NonNull PlayerView playerViewfull) {
    this.rootView = rootView;
    this.fullscreenBlurOverlay = fullscreenBlurOverlay;
    this.fullscreenProgress = fullscreenProgress;
    this.playerViewfull = playerViewfull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @SuppressLint("InflateParams")
  @Nullable
  public static FullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("InflateParams")
  @Nullable
  public static FullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only provides layout params. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.full_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static FullScreenVideoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error report.
    int id;
    missingId: {
      id = R.id.fullscreenBlurOverlay;
      // Checked first, so if both this and playerViewfull are missing, the error names
      // fullscreenBlurOverlay.
      BlurView fullscreenBlurOverlay = (BlurView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenBlurOverlay == null) {
        break missingId;
      }

      id = R.id.fullscreen_progress;
      ProgressBar fullscreenProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenProgress == null) {
        break missingId;
      }

      id = R.id.playerViewfull;
      PlayerView playerViewfull = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerViewfull == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups pass, which throws
      // ClassCastException if the root is another type.
      return new FullScreenVideoBinding((FrameLayout) rootView, fullscreenBlurOverlay,
          fullscreenProgress, playerViewfull);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message,
    // which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
