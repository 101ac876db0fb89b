package app.core;

import android.app.Activity;
import android.content.Intent;
import android.window.OnBackInvokedCallback;

import ir.lorrenia.Activity.GM;
import ir.lorrenia.Activity.StoreActivity;
import ir.lorrenia.Activity.VideoGame;

/**
 * Back callback (Android 13 and above) that runs the screen's own back handling: 1 the free-coins
 * screen (back to the store), 2 the game menu, 5 the store (back to the game menu), 7 the videos screen.
 */
public final class BackCallback implements OnBackInvokedCallback {
    public final Activity activity;
    public final int kind;

    public BackCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        switch (kind) {
            case 1:
                activity.startActivity(new Intent(activity, StoreActivity.class));
                activity.finish();
                return;
            case 5:
                ((StoreActivity) activity).openHomeActivity();
                return;
            case 7: {
                // The videos screen: the first back leaves fullscreen, the next releases the players and finishes.
                VideoListAdapter adapter = ((VideoGame) activity).adapter;
                if (adapter != null && adapter.inFullscreen) {
                    adapter.exitFullscreen();
                    return;
                }
                if (adapter != null) {
                    adapter.releasePlayers();
                }
                activity.finish();
                return;
            }
            default:
                ((GM) activity).handleBackPress();
        }
    }
}
