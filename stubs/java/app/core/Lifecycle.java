package app.core;

import java.io.File;

/** Stand-in for the remaining library callbacks R8 merged into KeyHolder (JS engine load and
 * session, warnings, Glide's stream Encoder, queued action results, load completion). */
public interface Lifecycle {
    void onEngineLoaded();

    void onSessionReady(Object handle);

    void onWarning(Throwable t);

    boolean writeStreamToFile(Object data, File file, Options options);

    void dispatchResult(Object result);

    void onCompleted();
}
