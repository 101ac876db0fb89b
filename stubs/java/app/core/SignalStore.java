package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's offline signal store (not rebuilt). */
public class SignalStore {
    public final Context context;

    public SignalStore(Context context) {
        this.context = context;
    }
}
