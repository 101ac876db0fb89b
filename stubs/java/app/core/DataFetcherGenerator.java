package app.core;

// Stand-in for Glide's DataFetcherGenerator (package-private in Glide).
public interface DataFetcherGenerator {
    boolean startNext();

    void cancel();
}
