package app.core;

/** Stand-in for the ads SDK's request info (not rebuilt). */
public final class RequestInfo {
    public Object payload;
}
