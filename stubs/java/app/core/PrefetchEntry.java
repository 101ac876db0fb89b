package app.core;

// Stand-in for the Google Mobile Ads SDK's prefetch entry (not served).
public class PrefetchEntry {
    public Factory factory;

    public interface Factory {
        Target get();
    }

    public static class Target {
        public Store store;
    }

    public interface Store {
        void put(ItemList items);
    }
}
