package app.core;

import android.app.Activity;

/**
 * The game menu while it is in front (set in onResume, cleared in onPause), so download and
 * extraction results can be shown on it, or kept for later when it is null.
 */
public final class ActivityTracker {
    public static volatile Activity currentActivity;
}
