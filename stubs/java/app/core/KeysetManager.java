package app.core;

// Stand-in for AndroidX security's use of Tink's AndroidKeysetManager (its inner keyset manager is
// private): the keyset manager it wraps and its keyset handle (not rebuilt).
public class KeysetManager {
    public Object delegate;

    public KeysetPrimitives getKeysetHandle() {
        throw new UnsupportedOperationException("the copied AndroidX security code is not rebuilt");
    }
}
