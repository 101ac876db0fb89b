package app.core;

/** Stand-in for the result callback KeyHolder serves for the settings list: success or failure. */
public interface ParseCallback {
    void onSuccess(NodeList list);

    void onFailure(Throwable t);
}
