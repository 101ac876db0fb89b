package app.core;

import android.view.View;

/** Stand-in for a pending bottom-margin update of a view from its base and inset margins. */
public class MarginUpdater {
    public boolean pending;
    public View view;
    public int baseMargin;
    public int insetMargin;
}
