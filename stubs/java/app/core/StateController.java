package app.core;

/** Stand-in for a controller with an active state. */
public interface StateController {
    void setActive(boolean active);
}
