package app.core;

/** Stand-in for Play services' ObjectWrapper: wraps an object for a remote call. */
public class WrapperBase {
    public final Object value;

    public WrapperBase(Object value) {
        this.value = value;
    }
}
