package app.core;

/** Stand-in for a pending service bind: the binder holder. */
public class ServiceRequest {
    public Object holder;
}
