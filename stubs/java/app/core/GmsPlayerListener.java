package app.core;

// Stand-in for the player component listener of the Google Mobile Ads SDK's bundled ExoPlayer copy
// (internal): the player whose audio focus it follows.
public final class GmsPlayerListener {
    public ConnectionController player;
}
