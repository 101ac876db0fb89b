package app.core;

// Stand-in for an internal class of the Myket in-app billing helper (not served): PurchaseParams.
public class PurchaseParams {
}
