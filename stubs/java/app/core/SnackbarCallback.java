package app.core;

// Stand-in for Material's SnackbarManager.Callback (package-private in Material).
public interface SnackbarCallback {
    void show();

    void dismiss(int event);
}
