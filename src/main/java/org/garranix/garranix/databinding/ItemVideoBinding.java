/*
 * Wraps the item_video layout, giving typed access to a blur overlay, an ExoPlayer PlayerView, a
 * title TextView, a FrameLayout and a ProgressBar, all found under a ConstraintLayout root. bind
 * checks the five ids in a fixed order and throws on the first one missing, so a returned instance
 * has every field set.
 */
package org.garranix.garranix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import eightbitlab.com.blurview.BlurView;

import org.garranix.garranix.R;

public final class ItemVideoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BlurView from the blurview library, typed as such so its setup calls need no cast.
   */
  @NonNull
  public final BlurView blurOverlay;

  /**
   * ExoPlayer's PlayerView, so a player can be attached through its own API without casting.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final ProgressBar videoProgress;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurOverlay,
      @NonNull PlayerView playerView, @NonNull TextView titleTextView,
      @NonNull FrameLayout videoFrame, @NonNull ProgressBar videoProgress) {
    this.rootView = rootView;
    this.blurOverlay = blurOverlay;
    this.playerView = playerView;
    this.titleTextView = titleTextView;
    this.videoFrame = videoFrame;
    this.videoProgress = videoProgress;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own root is returned for bind. The manual addView when
    // attachToParent is true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blurOverlay;
      BlurView blurOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blurOverlay == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.videoFrame;
      FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.video_progress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast needs a ConstraintLayout root and
      // throws ClassCastException for any other type.
      return new ItemVideoBinding((ConstraintLayout) rootView, blurOverlay, playerView,
          titleTextView, videoFrame, videoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
