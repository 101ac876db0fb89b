package app.core;

// Stand-in for the primitive type the copied Tink wrapper names.
public interface ValueType {
}
