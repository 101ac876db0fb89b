package app.core;

import android.content.Context;

/** Stand-in for the SDK's signals collector of the ads SDK (not rebuilt). */
public final class SignalsCollector {
    public final Context context;
    public final SignalsService service;

    public SignalsCollector(Context context, SignalsService service) {
        this.context = context;
        this.service = service;
    }
}
