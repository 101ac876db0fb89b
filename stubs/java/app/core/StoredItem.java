package app.core;

// Stand-in for an item the Google Mobile Ads SDK keeps in storage (not served).
public class StoredItem {
}
