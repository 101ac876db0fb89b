package app.core;

/**
 * Stand-in for a completion-listener interface of R8-merged library classes; KeyHolder adds no
 * method to it.
 */
public interface CompletionListener {
    default void finish(boolean success) {
        throw new UnsupportedOperationException();
    }
}
