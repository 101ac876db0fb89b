package app.core;

/** Stand-in for the interface that hands out the wrapped target object. */
public interface TargetProvider {
    Object getTarget();
}
