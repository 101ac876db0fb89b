package app.core;

import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Waits for a coin grid's first layout with a real height (it may start hidden), then has its
 * adapter size the tiles to that height and center them.
 */
public final class ScrollHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AppCompatActivity activity;
    public final RecyclerView list;

    public ScrollHelper(AppCompatActivity activity, RecyclerView list) {
        this.activity = activity;
        this.list = list;
        list.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        if (list.getHeight() <= 0 || !(list.getAdapter() instanceof CoinGridAdapter)) {
            return;
        }
        list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ((CoinGridAdapter) list.getAdapter()).scheduleLayout();
    }
}
