package app.core;

/**
 * Declares no members of its own beyond implementing ResultListener.
 */
public final class EmptyCallback implements ResultListener {
}
