package app.core;

/**
 * Adds no members to EventType.
 */
public abstract class AbstractTaskBase extends EventType {
}
