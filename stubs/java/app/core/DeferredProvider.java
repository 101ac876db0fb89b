package app.core;

/**
 * Stand-in for Firebase components' OptionalProvider: a delegate set once, and the handler waiting
 * for it.
 */
public class DeferredProvider {
    public static final Object UNSET = new Object();
    public Object delegate = UNSET;
    public ProviderHandler handler;
}
