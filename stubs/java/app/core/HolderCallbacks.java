package app.core;

/**
 * Stand-in for the ads SDK's callbacks that MultiHolder answers (a transport event dispatch, an ad
 * event listener, a JS engine load listener); R8 merged them under a name the app uses for its own
 * class (ResultCallback).
 */
public interface HolderCallbacks {
    void dispatch(EventPayload payload);

    void onEvent(Object event);

    void onError(Throwable error);

    void onLoadFailed();
}
