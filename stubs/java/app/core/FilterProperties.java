package app.core;

// Stand-in for the result holder of Firebase's chained tasks (not served).
public class FilterProperties {
    public Throwable failure;

    public void fail(Throwable throwable) {
        failure = throwable;
    }
}
