package app.core;

// Stand-in for Tink's internal primitive factory as the copied AndroidX security code builds it
// (by kind; Tink's own class is not this shape).
public class PrimitiveFactory {
    public final int kind;
    public final Class primitiveClass;

    public PrimitiveFactory(int kind, Class primitiveClass) {
        this.kind = kind;
        this.primitiveClass = primitiveClass;
    }
}
