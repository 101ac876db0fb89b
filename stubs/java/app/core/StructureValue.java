package app.core;

// Stand-in for an unattributed library interface (not served): a structure value with a type id.
public interface StructureValue {
    int getTypeId();
}
