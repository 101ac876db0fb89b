package app.core;

// Stand-in for the Myket billing library's parameters of a purchase flow (not served).
public class PurchaseParams {
}
