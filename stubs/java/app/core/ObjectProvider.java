package app.core;

// Stand-in for Tink's PrimitiveWrapper as the copied code implements it (its own method names):
// it wraps a primitive set and names its classes.
public interface ObjectProvider {
    Object createValue(MultiHolder holder);

    Class getRawClass();

    Class getValueClass();
}
