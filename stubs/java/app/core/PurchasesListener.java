package app.core;

// Stand-in for the Myket billing library's listener of the owned purchases (not served).
public interface PurchasesListener {
}
