package app.core;

// Stand-in for ExoPlayer HLS's HlsMediaPlaylist.ServerControl (the HLS module is not served); only held by the playlist here.
public final class PlaylistServerControl {
}
