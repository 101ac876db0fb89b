package app.core;

// Stand-in for the toaster used by the ad download job (not served).
public interface Toaster {
    void show(String message);
}
