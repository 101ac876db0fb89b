package app.core;

import android.view.Display;

/** Stand-in for ExoPlayer's frame-release display listener: the default display changed. */
public interface DisplayChangeCallback {
    void updateRefreshRate(Display display);
}
