package app.core;

/** Stand-in for a settable task result. */
public interface ResultSink {
    void setResult(Object result);

    void setException(Exception e);
}
