package app.core;

/**
 * Adds no members to EventTypeBase.
 */
public abstract class AbstractTaskBase extends EventTypeBase {
}
