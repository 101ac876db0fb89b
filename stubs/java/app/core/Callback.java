package app.core;

/**
 * Stand-in for Play services' ObjectWrapper (an IObjectWrapper) as the copied code names it: wraps
 * an object so it can be passed on, and unwraps it again.
 */
public class Callback {
    public final Object wrapped;

    public Callback(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static Object unwrapActivity(Callback callback) {
        return callback.wrapped;
    }
}
