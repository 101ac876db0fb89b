package app.core;

/** Stand-in for the ads SDK's prefetch component: its component graph, request and session lookup (not rebuilt). */
public final class PrefetchComponents {
    public Object components;
    public Object request;
    public Object lookup;
}
