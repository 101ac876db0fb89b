package app.core;

// Stand-in for Glide's ConnectivityMonitor.ConnectivityListener as the copied listener implements it.
public interface PoolCallback {
    void onStateChanged(boolean active);
}
