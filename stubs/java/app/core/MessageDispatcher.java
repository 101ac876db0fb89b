package app.core;

/** Stand-in for ExoPlayer's PlayerMessage.Sender that hands a message to its handler. */
public interface MessageDispatcher {
}
