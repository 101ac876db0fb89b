/*
 * Supplies the Context held by a HostState as a javax.inject Provider. Both get and requireContext
 * read contextSource.context, cast it, and fail through Preconditions.checkNotNull when it is
 * null.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class ContextProvider implements Provider {
    public final HostState contextSource;

    public ContextProvider(HostState contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public final Object get() {
        return requireContext();
    }

    /**
     * get delegates here, so both paths apply the same null check.
     */
    public final Context requireContext() {
        Context ctx = (Context) contextSource.context;
        Preconditions.checkNotNull(ctx);
        return ctx;
    }
}
