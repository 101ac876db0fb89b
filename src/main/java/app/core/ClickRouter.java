/*
 * Forwards a view click to one of three static handlers on the stored target. The action number
 * given at construction picks the handler: 0 and 1 select fixed handlers, and any other value
 * selects the third.
 */
package app.core;

import android.view.View;

public final class ClickRouter implements View.OnClickListener {
    public final int action;
    public final com.adivery.sdk.p1 target;

    public ClickRouter(com.adivery.sdk.p1 handler, int i) {
        this.action = i;
        this.target = handler;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0:
                com.adivery.sdk.p1.a(target, view);
                return;
            case 1:
                com.adivery.sdk.p1.b(target, view);
                return;
            default:
                com.adivery.sdk.p1.c(target, view);
        }
    }
}
