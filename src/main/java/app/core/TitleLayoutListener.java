/*
 * Layout listener that reruns the holder's text sizing only when the view's width changes.
 */
package app.core;

import android.view.View;

/** Sizes a row's title again whenever the title view's width changes. */
public final class TitleLayoutListener implements View.OnLayoutChangeListener {
    public final AutoSizeTextHolder holder;
    public final int kind;

    public TitleLayoutListener(AutoSizeTextHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A move alone, such as left/right going from 0/300 to 10/310, keeps the width at 300 and
        // skips the resize.
        if (right - left != oldRight - oldLeft) {
            holder.autoSizeText();
        }
    }
}
