package app.core;

import android.content.Context;

/** Stand-in for the SDK's offline signal store of the ads SDK (not rebuilt). */
public class SignalStore {
    public final Context context;

    public SignalStore(Context context) {
        this.context = context;
    }
}
