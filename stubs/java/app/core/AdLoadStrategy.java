package app.core;

// Stand-in for the Google Mobile Ads SDK's ad load strategy (not served).
public interface AdLoadStrategy {
    Object load(LoadRequest request, StateFactory factory);

    Object getLastState();
}
