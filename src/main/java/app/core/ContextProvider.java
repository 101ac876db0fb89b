package app.core;

import android.content.Context;

public final class ContextProvider implements Supplier {
    public final HostState contextSource;

    public ContextProvider(HostState contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public final Object getContext() {
        return requireContext();
    }

    /**
     * getContext delegates here, so both paths apply the same null check.
     */
    public final Context requireContext() {
        Context ctx = (Context) contextSource.context;
        NullChecks.checkNotNull(ctx);
        return ctx;
    }
}
