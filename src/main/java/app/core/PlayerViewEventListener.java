/*
 * Routes player events to a PlayerView, mostly by calling the view's own members. It also handles
 * the view's layout changes and clicks. Cues go to the subtitle view, and the first rendered frame
 * hides the shutter. Playback-state and discontinuity events may hide the controller. Timeline
 * changes track the current period's uid across timelines, so the view is refreshed only when
 * playback has really moved.
 */
package app.core;

import android.view.TextureView;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;

import java.util.List;
import java.util.Objects;

public final class PlayerViewEventListener
    implements PlayerEventListener,
        View.OnLayoutChangeListener,
        View.OnClickListener,
        TextOutputListener {

  public final PlayerView playerView;
  public final PeriodHolder periodHolder;
  public Object lastPeriodUid;

  public PlayerViewEventListener(PlayerView playerView) {
    this.playerView = playerView;
    this.periodHolder = new PeriodHolder();
  }

  /**
   * The list overload is ignored; cues are applied from the CueBatch overload below.
   */
  @Override
  public void onCues(List cues) {}

  @Override
  public void onCues(CueBatch cueBatch) {
    SubtitleView subtitleView = playerView.AJ;
    // Without a SubtitleView the cues are dropped.
    if (subtitleView != null) {
      subtitleView.setCues(cueBatch.cues);
    }
  }

  @Override
  public void onVideoSizeChanged(VideoDimensions videoSize) {
    playerView.cH();
  }

  @Override
  public void onRenderedFirstFrame() {
    View shutter = playerView.UNe;
    // The shutter is made INVISIBLE rather than GONE, so it keeps its place in the layout.
    if (shutter != null) {
      shutter.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onPlaybackStateChanged(int state) {
    playerView.uqC();
    playerView.xod();
    // When both l() and t hold, the controller boZ is hidden if present and gMu(false) is skipped;
    // otherwise gMu(false) runs.
    if (playerView.l() && playerView.t) {
      PlayerController controller = playerView.boZ;
      if (controller != null) {
        controller.hide();
      }
      return;
    }
    playerView.gMu(false);
  }

  @Override
  public void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    playerView.uqC();
    if (playerView.l() && playerView.t) {
      PlayerController controller = playerView.boZ;
      if (controller != null) {
        controller.hide();
      }
      return;
    }
    playerView.gMu(false);
  }

  @Override
  public void onPositionDiscontinuity(
      int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
    // Unlike the two methods above, nothing else runs here when the check fails.
    if (playerView.l() && playerView.t) {
      PlayerController controller = playerView.boZ;
      if (controller != null) {
        controller.hide();
      }
    }
  }

  @Override
  public void onTimelineChanged(TimelineChange timelineChange) {
    // requireNonNull throws if the view has no player attached.
    PlaybackEngine player = (PlaybackEngine) Objects.requireNonNull(playerView.IAL);
    MediaTimeline timeline = player.getTimeline();
    // An empty timeline forgets the remembered period, and the view is refreshed below.
    if (timeline.isEmpty()) {
      lastPeriodUid = null;
    } else {
      player.verifyThread();
      boolean noTracks =
          ((TimelineChange) player.playbackInfo.trackResult.tracks).items.isEmpty();
      // With tracks present, the uid of the player's current period is remembered. Index 0 is used
      // when the player's own timeline is empty, and getPeriod's true argument asks for the uid to
      // be filled in.
      if (!noTracks) {
        player.verifyThread();
        int currentPeriodIndex;
        if (player.playbackInfo.timeline.isEmpty()) {
          currentPeriodIndex = 0;
        } else {
          PlaybackSnapshot info = player.playbackInfo;
          currentPeriodIndex = info.timeline.indexOfPeriod(info.periodId.periodUid);
        }
        lastPeriodUid = timeline.getPeriod(currentPeriodIndex, periodHolder, true).uid;
      } else if (lastPeriodUid != null) {
        int lastPeriodIndexInNewTimeline = timeline.indexOfPeriod(lastPeriodUid);
        if (lastPeriodIndexInNewTimeline != -1) {
          int lastWindowIndexInNewTimeline =
              timeline.getPeriod(lastPeriodIndexInNewTimeline, periodHolder, false).windowIndex;
          if (player.getCurrentWindowIndex() == lastWindowIndexInNewTimeline) {
            return;
          }
        }
        lastPeriodUid = null;
      }
    }
    // Reached on every path except the early return above.
    playerView.FGR(false);
  }

  @Override
  public void onMediaDetailsChanged(MediaDetails details) {}

  @Override
  public void onLoadingChanged(boolean loading) {}

  @Override
  public void onCommandsChanged(CommandSet commands) {}

  @Override
  public void onMetadata(MetadataEntries metadata) {}

  @Override
  public void onSurfaceSizeChanged(int width, int height) {}

  @Override
  public void onIsPlayingChanged(boolean playing) {}

  @Override
  public void onRepeatModeChanged(int mode) {}

  @Override
  public void onVisibilityChange(int visibility) {}

  @Override
  public void onMediaItemTransition(MediaEntry item, int reason) {}

  @Override
  public void onSuppressionReasonChanged(int reason) {}

  @Override
  public void onShuffleModeChanged(boolean enabled) {}

  @Override
  public void onDeviceVolumeChanged(int volume, boolean muted) {}

  @Override
  public void onPlayerErrorChanged(PlayerFailure error) {}

  @Override
  public void onPlayerError(PlayerFailure error) {}

  @Override
  public void onPlaybackParametersChanged(PlaybackSettings parameters) {}

  @Override
  public void onEvents(EventSet events) {}

  @Override
  public void onSkipSilenceChanged(boolean enabled) {}

  // OnLayoutChangeListener implementation

  @Override
  public void onLayoutChange(
      View view,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    // The cast throws if this listener is registered on a view that is not a TextureView.
    PlayerView.VSD((TextureView) view, playerView.EAU);
  }

  // OnClickListener implementation

  @Override
  public void onClick(View view) {
    // Clicks are delegated to fuG on the view.
    playerView.fuG();
  }
}
