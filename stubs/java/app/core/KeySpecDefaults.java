package app.core;

// Stand-in for AndroidX security's MasterKey defaults (library internals): the key size in bits.
public final class KeySpecDefaults {
    public static final int VALUE = 256;

    private KeySpecDefaults() {}
}
