package app.core;

/**
 * Declares no members of its own beyond implementing CallbackMarker.
 */
public final class EmptyCallback implements CallbackMarker {
}
