package app.core;

// Stand-in for an unattributed library interface (not served): what an AdapterBase adapts.
public interface AdapterSource {
}
