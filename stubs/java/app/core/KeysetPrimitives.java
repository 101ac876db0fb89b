package app.core;

// Stand-in for the keyset handle the copied AndroidX security code gets primitives from (not
// rebuilt).
public class KeysetPrimitives {
    public Object getPrimitive(Class primitiveClass) {
        throw new UnsupportedOperationException("the copied AndroidX security code is not rebuilt");
    }
}
