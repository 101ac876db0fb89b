package app.core;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ir.lorrenia.Activity.GM;

/**
 * Kind 6 takes the clicks on the game menu's horizontal tiles; every other kind pads the screen's
 * content by the system bars.
 */
public final class ItemListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public ItemListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    /**
     * Centres the tile at this position, which shows its list.
     */
    public final void onItemClick(GM activity, int position) {
        activity.soundController.centerItem(position, activity.horizontalAdapter);
    }

    public static void logError(String message) {
        Log.e("ItemListener", message);
    }

    /** Rethrows a failure unchecked. */
    public static void propagate(Throwable t) {
        throw new RuntimeException(t);
    }
}
