package app.core;

// Stand-in for the Myket billing library's purchase-finished listener (not served).
public interface PurchaseCallback {
}
