package app.core;

/** Stand-in for the message-handler interface KeyHolder serves: takes one message. */
public interface MessageHandler {
    void onMessage(Object message);

    /** The remote form of onMessage. */
    default void handle(Object message) throws android.os.RemoteException {
        onMessage(message);
    }
}
