package app.core;

// Stand-in for an entry of the Google Mobile Ads SDK's content hashing (not served): a window's
// hash, its text and its order.
public final class HashEntry {
    public final long hash;
    public final String text;
    public final int index;

    public HashEntry(long hash, String text, int index) {
        this.hash = hash;
        this.text = text;
        this.index = index;
    }
}
