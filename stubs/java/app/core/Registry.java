package app.core;

// Stand-in for an unattributed library interface (not served): looks entries up by key and id.
public interface Registry {
    Entry lookup(String key, int id);
}
