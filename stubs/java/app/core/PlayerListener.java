package app.core;

import java.util.List;

/** Stand-in for ExoPlayer's Player.Listener: every callback is optional. */
public interface PlayerListener {
    default void onChanged(PlayerState state) {
    }

    default void onListChanged(List list) {
    }

    default void onInfoChanged(PlayerInfo info) {
    }

    default void onParametersChanged(PlaybackParams params) {
    }

    default void onPositionChanged(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
    }
}
