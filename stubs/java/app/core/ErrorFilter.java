package app.core;

// Stand-in for an unattributed library interface (not served) that RetryPolicy extends.
public interface ErrorFilter {
}
