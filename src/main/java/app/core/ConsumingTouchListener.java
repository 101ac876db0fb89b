/*
 * Returns true for every touch event, so the event counts as handled and the view never gets to
 * process it.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {
    
    
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
    
    
}
