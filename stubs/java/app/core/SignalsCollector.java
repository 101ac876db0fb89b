package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's signals collector (not rebuilt). */
public final class SignalsCollector {
    public final Context context;
    public final SignalsService service;

    public SignalsCollector(Context context, SignalsService service) {
        this.context = context;
        this.service = service;
    }
}
