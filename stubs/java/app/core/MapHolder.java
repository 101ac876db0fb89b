package app.core;

// Stand-in for an unattributed library interface (not served) that UnmodifiableMapHolder implements.
public interface MapHolder {
}
