package app.core;

// Stand-in for an unattributed library interface (not served) that EmptyCallback implements.
public interface CallbackMarker {
}
