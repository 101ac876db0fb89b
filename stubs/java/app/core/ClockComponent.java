package app.core;

import android.content.Context;

/** Stand-in for the SDK's shared clock of the ads SDK (not rebuilt). */
public final class ClockComponent {
    public final int kind;

    public ClockComponent(int kind) {
        this.kind = kind;
    }

    public void initialize(Context context) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
