package app.core;

/** Stand-in for an ads SDK module whose source gives a pair of values (not rebuilt). */
public final class BundleModule extends UnbuiltFactory {
    public final Source provider;

    public BundleModule(Source provider) {
        super(provider);
        this.provider = provider;
    }

    public interface Source {
        Object value();
    }
}
