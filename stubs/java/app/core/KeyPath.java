package app.core;

// Stand-in for Lottie's KeyPath as the copied Lottie code uses it.
public interface KeyPath {
    boolean fullyResolvesTo(String key, int depth);

    KeyPath addKey(String key);

    KeyPath resolve(Connectable element);
}
