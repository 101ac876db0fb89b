package app.core;

/**
 * Stand-in for a stateless factory of the ads SDK's component graph (the ads service is not
 * rebuilt).
 */
public final class HashMixer extends UnbuiltFactory {
    public static final HashMixer INSTANCE = new HashMixer();
}
