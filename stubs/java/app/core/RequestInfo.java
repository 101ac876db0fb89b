package app.core;

/** Stand-in for the SDK's request info of the ads SDK (not rebuilt). */
public final class RequestInfo {
    public Object payload;
}
