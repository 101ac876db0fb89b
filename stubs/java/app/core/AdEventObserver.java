package app.core;

/** Stand-in for the ads SDK's observer of ad events (not rebuilt). */
public interface AdEventObserver {
    void onEvent(ResultCallback4 result);
}
