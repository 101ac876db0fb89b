package app.core;

// Stand-in for the screen controller used by the ad download job (not served).
public interface ScreenController {
    void runOnUi(Runnable runnable);

    void dismissLoading();
}
