package app.core;

/** Stand-in for the callback owner of the ads SDK (the ads service is not rebuilt). */
public final class CallbackOwner {
}
