package app.core;

// Stand-in for the Google Mobile Ads SDK's ad session resolver (not served).
public interface SessionResolver {
    Object resolveSessionDefault(ValueHolder holder, SessionFactory factory);
}
