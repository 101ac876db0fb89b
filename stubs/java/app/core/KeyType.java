package app.core;

// Stand-in for an unattributed library interface (not served): a value with a type id.
public interface KeyType {
    int getTypeId();
}
