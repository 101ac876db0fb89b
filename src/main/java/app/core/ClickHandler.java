/*
 * Click listener that passes its source, its target and the clicked view to one of two static
 * handlers; kind 0 selects the first handler and any other kind selects the second.
 */
package app.core;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final com.adivery.sdk.i source;
    public final int kind;
    public final AdClickTarget target;

    public ClickHandler(com.adivery.sdk.i source, AdClickTarget target, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 1 and kind 7, for example, both reach the default branch.
        switch (this.kind) {
            case 0: {
                com.adivery.sdk.y1.a(this.source, this.target, view);
                return;
            }
            default: {
                com.adivery.sdk.y1.b(this.source, this.target, view);
                return;
            }
        }
    }
}
