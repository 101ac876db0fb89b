package app.core;

// Stand-in for Tink's KeyTypeManager.KeyFactory as merged by kind (internal): the key format class
// a key manager makes keys from.
public final class KeyFormatHolder {
    public final int kind;
    public final Class formatClass;

    public KeyFormatHolder(int kind, Class formatClass) {
        this.kind = kind;
        this.formatClass = formatClass;
    }
}
