package app.core;

/** Stand-in for a handler scope of the ads SDK (the ads service is not rebuilt). */
public final class HandlerScope {
}
