package app.core;

// Stand-in for the Google Mobile Ads SDK's async callable (not served): starts work, gives its future.
public interface FutureCallable {
    Object callAsync();
}
