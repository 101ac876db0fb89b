package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): PlayerController.
public class PlayerController {
    public Object fallback;
    public void hide() {}
}
