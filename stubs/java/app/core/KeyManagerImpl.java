package app.core;

// Stand-in for the key manager the copied AndroidX security code registers (not Tink's public
// shape).
public class KeyManagerImpl {
    public final Class keyClass;
    public final PrimitiveFactory[] factories;
    public final int kind;

    public KeyManagerImpl(Class keyClass, PrimitiveFactory[] factories, int kind) {
        this.keyClass = keyClass;
        this.factories = factories;
        this.kind = kind;
    }
}
