/*
 * Abstract BaseState subclass that adds no fields or behavior of its own.
 */
package app.core;

public abstract class AbstractMarkerState extends BaseState {
    public AbstractMarkerState() {
    }
}
