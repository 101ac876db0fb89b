package app.core;

/**
 * Stand-in for the dependencies of the mobile ads bootstrap of the ads SDK (the ads service is not
 * rebuilt).
 */
public final class Dependencies {
}
