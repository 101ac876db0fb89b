package app.core;

import android.content.Context;

/** Stand-in for a module that provides a Context of the ads SDK (not rebuilt). */
public final class ContextModule extends UnbuiltFactory {
    public ContextModule(Object... inputs) {
        super(inputs);
    }

    public Context context() {
        return (Context) get();
    }
}
