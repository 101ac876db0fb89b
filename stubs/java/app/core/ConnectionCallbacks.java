package app.core;

/** Stand-in for Play services' connection callbacks as the merged library classes use them. */
public interface ConnectionCallbacks {
}
