package app.core;

/**
 * A mediator responsible for judging whether a received piece of data satisfies the specific
 * condition.
 */
public interface Matcher2 {

    /** Applies {@code source} to this matcher. */
    boolean apply(Object source);
}
