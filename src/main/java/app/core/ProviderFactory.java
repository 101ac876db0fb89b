/*
 * Supplies a new object on each get, chosen by kind: 0 wraps the SourceModule held by source in a
 * ModuleProvider, and any other kind wraps its StringHolder in a CacheKeyFactory.
 */
package app.core;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final InstanceHolder source;

    public ProviderFactory(InstanceHolder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // source.instance is read and cast at each call, so it must hold the type this
                // kind expects.
                SourceModule factory = (SourceModule) source.instance;
                return new ModuleProvider(factory, 9);
            }
            default: {
                StringHolder holder = (StringHolder) source.instance;
                return new CacheKeyFactory(holder, 2);
            }
        }
    }
}
