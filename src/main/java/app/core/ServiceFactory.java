/*
 * Provider that builds a new context-bound object on every get, choosing the type by kind. Each
 * branch gets its context from the helper's requireContext. Kind 0 adds the current SDK version,
 * and kind 1 returns the package manager wrapper. Kinds 4 to 6 also take the shared default
 * executor, checked first with Checks.requireProvided. Kinds 5 and 6 differ only in the int they
 * pass to ExecutorContextTask, 1 and 4. Kinds above 6 produce a ContextHandler.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;
import com.google.android.gms.common.wrappers.Wrappers;

public final class ServiceFactory implements Provider {
    public final ContextProvider helper;
    public final int kind;

    public ServiceFactory(ContextProvider helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return new VersionedClient(this.helper.requireContext(), SdkRegistry.INSTANCE.versions.current());
            }
            case 1: {
                return Wrappers.packageManager(this.helper.requireContext());
            }
            case 2: {
                return new ContextReader(this.helper.requireContext());
            }
            case 3: {
                return new ContextStore(this.helper.requireContext());
            }
            case 4: {
                Context context = this.helper.requireContext();
                BackgroundExecutor executor = SharedExecutors.DEFAULT;
                // Kind 4 requests the context before the executor check, while kinds 5 and 6 check
                // the executor first.
                Checks.requireProvided(executor);
                return new ContextTask(context, executor);
            }
            case 5: {
                BackgroundExecutor executor = SharedExecutors.DEFAULT;
                Checks.requireProvided(executor);
                Context context = this.helper.requireContext();
                return new ExecutorContextTask(executor, context, 1);
            }
            case 6: {
                BackgroundExecutor executor = SharedExecutors.DEFAULT;
                Checks.requireProvided(executor);
                Context context = this.helper.requireContext();
                return new ExecutorContextTask(executor, context, 4);
            }
            default: {
                return new ContextHandler(this.helper.requireContext());
            }
        }
    }
}
