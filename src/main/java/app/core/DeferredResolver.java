package app.core;

/**
 * The game menu's "coins or unlocks changed" hook while a game menu exists (set and cleared by
 * GM under this class's lock); whoever changes them from elsewhere runs it.
 */
public final class DeferredResolver {
    public static Runnable current;
}
