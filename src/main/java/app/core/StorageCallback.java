package app.core;

/**
 * Work that needs storage access; the main menu runs it once access is granted.
 */
public interface StorageCallback {
    void run();
}
