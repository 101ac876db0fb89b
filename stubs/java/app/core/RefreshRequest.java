package app.core;

/** Stand-in for a request to refresh its target. */
public class RefreshRequest {
    public Object target;
}
