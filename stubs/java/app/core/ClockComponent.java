package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's shared clock (not rebuilt). */
public final class ClockComponent {
    public final int kind;

    public ClockComponent(int kind) {
        this.kind = kind;
    }

    public void initialize(Context context) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
