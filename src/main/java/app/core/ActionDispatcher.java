/*
 * Delivers one captured player-state change to a Player.Listener when a ListenerSet replays an
 * event. The type code picks which callback fires, and every argument is read from the
 * PlayerSnapshot captured at construction.
 */
package app.core;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.exoplayer2.Tracks;

public final class ActionDispatcher implements ListenerSet.Event {
	public final int type;
	public final PlayerSnapshot owner;

	@Override
	public final void invoke(Object obj) {
		PlayerSnapshot snapshot = this.owner;
		Player.Listener listener = (Player.Listener) obj;
		// Codes 0 to 7 each map to one callback; any other code, for example 8, falls through to
		// onTracksChanged.
		switch (this.type) {
		case 0:
			listener.onIsLoadingChanged(snapshot.loading);
			return;
		case 1:
			listener.onPlayerStateChanged(snapshot.playWhenReady, snapshot.playbackState);
			return;
		case 2:
			listener.onPlaybackStateChanged(snapshot.playbackState);
			return;
		case 3:
			listener.onPlaybackSuppressionReasonChanged(snapshot.suppressionReason);
			return;
		case 4:
			listener.onIsPlayingChanged(snapshot.isPlaying());
			return;
		case 5:
			listener.onPlaybackParametersChanged(snapshot.parameters);
			return;
		// Codes 6 and 7 pass the same snapshot error, to onPlayerErrorChanged and to onPlayerError
		// respectively.
		case 6:
			listener.onPlayerErrorChanged(snapshot.error);
			return;
		case 7:
			listener.onPlayerError(snapshot.error);
			return;
		default:
			listener.onTracksChanged((Tracks) snapshot.trackInfo.tracks);
			return;
		}
	}

	public ActionDispatcher(PlayerSnapshot snapshot, int i) {
		this.type = i;
		this.owner = snapshot;
	}
}
