package app.core;

/** Stand-in for a consumer callback (Play services / AndroidX Consumer). */
public interface ValueCallback {
    void accept(Object value);
}
