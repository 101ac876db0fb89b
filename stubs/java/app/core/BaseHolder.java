package app.core;

// Stand-in for Tink's KeyTypeManager.KeyFactory base (the copy's own base, not served): it holds
// the key format class.
public abstract class BaseHolder {
    public final Class keyFormatClass;

    public BaseHolder(Class keyFormatClass) {
        this.keyFormatClass = keyFormatClass;
    }
}
