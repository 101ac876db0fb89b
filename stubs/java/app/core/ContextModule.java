package app.core;

import android.content.Context;

/** Stand-in for an ads SDK module that provides a Context (not rebuilt). */
public final class ContextModule extends UnbuiltFactory {
    public Context context;
    public Object config;

    public ContextModule(Object... inputs) {
        super(inputs);
    }

    public Context context() {
        return (Context) get();
    }
}
