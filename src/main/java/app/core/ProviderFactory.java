package app.core;

public final class ProviderFactory implements Supplier {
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
