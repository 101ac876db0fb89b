package app.core;

/**
 * Stand-in for two merged internals (not served): ExoPlayer's PlayerControlView as PlayerView
 * hides it, and the Google Mobile Ads SDK's player controller with its fallback.
 */
public class PlayerController {
    public FallbackProvider fallback;
    public boolean visible = true;

    public void hide() {
        visible = false;
    }
}
