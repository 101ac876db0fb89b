package app.core;

/** Stand-in for a settable task result. */
public interface ResultSink {
    void setResult(Object result);

    void setException(Exception e);

    /** Completes with no value. */
    default void complete() {
        setResult(null);
    }

    /** A delivered value is the result. */
    default void accept(Object value) {
        setResult(value);
    }
}
