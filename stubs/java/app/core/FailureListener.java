package app.core;

/** Stand-in for a failure-listener interface of R8-merged library classes; KeyHolder adds no method to it. */
public interface FailureListener {
}
