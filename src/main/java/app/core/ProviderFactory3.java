/*
 * A Provider that calls the wrapped provider on each get() and builds its result according to
 * kind. Kind 0 asks the owner for a listener Set built from the provided ControlChannel. Any other
 * kind pairs a RegistryCallback over the owner's registry with the provided Executor.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

public final class ProviderFactory3 implements Provider {
    public final int kind;
    public final ListenerModule owner;
    public final Provider provider;

    public ProviderFactory3(ListenerModule callbackHolder, Provider componentProvider, int i) {
        this.kind = i;
        this.owner = callbackHolder;
        this.provider = componentProvider;
    }

    @Override
    public final Object get() {
        ListenerModule callbackHolder = this.owner;
        switch (this.kind) {
            case 0:
                Set activeSet = callbackHolder.createListeners((ControlChannel) this.provider.get());
                // checkNotNull throws NullPointerException if createListeners returns null.
                Preconditions.checkNotNull(activeSet);
                return activeSet;
            default:
                Executor executor = (Executor) this.provider.get();
                EventRegistry registry = (EventRegistry) callbackHolder.registry;
                return new ListenerPair(new RegistryCallback(registry, 1), executor);
        }
    }
}
