package app.core;

public final class ActionDispatcher implements ListenerEvent {
	public final int type;
	public final PlayerSnapshot owner;

	@Override
	public final void invoke(Object obj) {
		PlayerSnapshot snapshot = this.owner;
		PlayerListener listener = (PlayerListener) obj;
		// Type picks the listener callback; any type above 7 reports the track list.
		switch (this.type) {
		case 0:
			listener.onLoadingChanged(snapshot.loading);
			return;
		case 1:
			listener.onPlayerStateChanged(snapshot.playbackState, snapshot.playWhenReady);
			return;
		case 2:
			listener.onPlaybackStateChanged(snapshot.playbackState);
			return;
		case 3:
			listener.onSuppressionReasonChanged(snapshot.suppressionReason);
			return;
		case 4:
			listener.onIsPlayingChanged(snapshot.isPlaying());
			return;
		case 5:
			listener.onParametersChanged(snapshot.parameters);
			return;
		case 6:
			listener.onErrorChanged(snapshot.error);
			return;
		case 7:
			listener.onError(snapshot.error);
			return;
		default:
			listener.onTracksChanged((TrackList) snapshot.trackInfo.tracks);
			return;
		}
	}

	public ActionDispatcher(PlayerSnapshot snapshot, int i) {
		this.type = i;
		this.owner = snapshot;
	}
}
