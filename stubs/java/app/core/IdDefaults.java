package app.core;

/**
 * Stand-in for a stateless id factory of the ads SDK's component graph (the ads service is not
 * rebuilt).
 */
public final class IdDefaults extends IdFactory {
    public static final IdDefaults INSTANCE = new IdDefaults();
}
