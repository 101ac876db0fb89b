package app.core;

// Stand-in for the Google Mobile Ads SDK's source of a value (not served). R8-merged classes
// implement it for different roles, so the call a role lacks throws.
public interface ValueSource {
    Object getData();

    default Object get() {
        throw new UnsupportedOperationException();
    }
}
